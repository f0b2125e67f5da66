package layout;

// Stands in for the renamed ColumnScope.weight on an empty modifier.
public final class ColumnWeights {
    public static androidx.compose.ui.Modifier weighted(float weight) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true);
    }
}
