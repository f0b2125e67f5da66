package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Stands in for the renamed Compose runtime effect and state functions, handing on to the real ones.
public final class RuntimeEffects {
    public static B.f0_2 mutableStateOf(Object value) {
        return new B.f0_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void sideEffect(Function0 block, Composer composer) {
        EffectsKt.SideEffect(block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 block, Composer composer) {
        EffectsKt.DisposableEffect(key, block, composer, 0);
    }

    /** Updater.set: stores the value and applies it to the node when inserting or changed. */
    public static void setNodeProperty(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
