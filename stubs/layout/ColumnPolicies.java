/*
 * Passes all arguments straight to foundation-layout's columnMeasurePolicy.
 */
package layout;

// Stands in for the renamed ColumnKt.columnMeasurePolicy.
public final class ColumnPolicies {
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
