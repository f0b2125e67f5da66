package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Stands in for the renamed Updater.set of the composite key hash.
public final class NodeHelpers {
    public static void applyKeyHash(int hash, Composer composer, int key, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(key, block);
    }
}
