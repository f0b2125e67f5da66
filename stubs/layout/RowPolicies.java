/*
 * Forwards all arguments unchanged to foundation-layout's rowMeasurePolicy.
 */
package layout;

// Stands in for the renamed RowKt.rowMeasurePolicy.
public final class RowPolicies {
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
