package ui;

// Stands in for the renamed Modifier.Companion, the empty modifier.
public final class ModifierCompanion {
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
