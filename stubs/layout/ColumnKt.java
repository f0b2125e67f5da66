package layout;

// Stands in for the renamed androidx.compose.foundation.layout.ColumnKt.
public final class ColumnKt {
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasure(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Object composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, app.core.Composer.unwrap(composer), changed);
    }
}
