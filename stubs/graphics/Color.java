package graphics;

// Stands in for the renamed androidx.compose.ui.graphics.Color on packed colours.
public final class Color {
    public static final long Unspecified = ColorValue.unspecified;

    public static long withAlpha(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}
