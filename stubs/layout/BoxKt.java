package layout;

// Stands in for the renamed androidx.compose.foundation.layout.BoxKt.
public final class BoxKt {
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasure(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
