package tokens;

// Stands in for the renamed material3 size token the settings sheet reads (dp).
public final class Dimens {
    public static final float size = 24f;
}
