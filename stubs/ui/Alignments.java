/*
 * Re-exports real Compose Alignment.Companion values; capitalised fields alias the lowercase ones.
 */
package ui;

import androidx.compose.ui.Alignment;

// Stands in for the renamed Alignment.Companion values.
public final class Alignments {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment Center = center;
    public static final Alignment.Horizontal CenterHorizontally = centerHorizontally;
    public static final Alignment.Vertical CenterVertically = centerVertically;
}
