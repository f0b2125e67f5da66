package platform;

// Stands in for the renamed LocalContext.
public final class PlatformLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
