/*
 * Holds shared constants; Placeable starts from defaultConstraints and placeRelative reads
 * defaultAlignment.
 */
package app.layout;

public abstract class LayoutDefaults {
    public static final int defaultAlignment = 0;
    public static final long defaultConstraints = B1.a_2.c(0, 0, 15);
}
