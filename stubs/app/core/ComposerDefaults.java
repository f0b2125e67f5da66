package app.core;

// Stands in for the renamed Composer.Empty.
public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
