package ui;

// Stands in for the renamed Modifier.Companion, the empty modifier.
public final class ModifierRoot {
    public static final androidx.compose.ui.Modifier empty = androidx.compose.ui.Modifier.Companion;
}
