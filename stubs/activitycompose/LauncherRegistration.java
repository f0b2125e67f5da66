package activitycompose;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

// Stands in for the inlined registration of an activity-result launcher: rememberLauncherForActivityResult.
public final class LauncherRegistration {
    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, androidx.compose.runtime.Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
