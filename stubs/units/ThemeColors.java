package units;

// Stands in for the renamed TextUnitKt.getSp on ints: packed sp sizes.
public final class ThemeColors {
    public static long colorOf(int sp) {
        return Units.sp(sp);
    }
}
