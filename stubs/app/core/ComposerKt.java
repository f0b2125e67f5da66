package app.core;

// Stands in for the renamed Compose runtime helpers (updateChangedFlags, Updater.update).
public final class ComposerKt {
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static <T> void updateNode(Object composer, T value, kotlin.jvm.functions.Function2 block) {
        runtime.RuntimeEffects.setNodeProperty(app.core.Composer.unwrap(composer), value, block);
    }
}
