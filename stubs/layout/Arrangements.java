package layout;

import androidx.compose.foundation.layout.Arrangement;

// Stands in for the renamed Arrangement values.
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical Vertical = top;
    /**
     * Holds space-between; in foundation-layout, Horizontal names an interface instead.
     */
    public static final Arrangement.HorizontalOrVertical Horizontal = Arrangement.INSTANCE.getSpaceBetween();
}
