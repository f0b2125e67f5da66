package app.core;

// Stands in for the renamed Updater.set of the composite key hash.
public final class ComposerHelpers {
    public static void setCompositeKeyHash(int hash, Object composer, int key, kotlin.jvm.functions.Function2 block) {
        runtime.NodeHelpers.applyKeyHash(hash, app.core.Composer.unwrap(composer), key, block);
    }
}
