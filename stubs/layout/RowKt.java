/*
 * Takes the composer untyped and unwraps it before calling foundation-layout's rowMeasurePolicy.
 */
package layout;

// Stands in for the renamed androidx.compose.foundation.layout.RowKt.
public final class RowKt {
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasure(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, Object composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, app.core.Composer.unwrap(composer), changed);
    }
}
