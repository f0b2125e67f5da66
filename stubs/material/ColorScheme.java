package material;

// Stands in for the renamed material3 ColorScheme as the settings sheet reads it (onSurface, packed).
public final class ColorScheme {
    public final long onSurface;

    public ColorScheme(long onSurface) {
        this.onSurface = onSurface;
    }
}
