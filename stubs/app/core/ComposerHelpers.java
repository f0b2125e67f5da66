package app.core;

// Stands in for the renamed Updater.set of the composite key hash.
public final class ComposerHelpers {
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int key, kotlin.jvm.functions.Function2 block) {
        runtime.NodeHelpers.applyKeyHash(hash, composer, key, block);
    }
}
