package ui;

// Stands in for the renamed androidx.compose.ui.ComposedModifierKt.
public final class ComposedModifierKt {
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }
}
