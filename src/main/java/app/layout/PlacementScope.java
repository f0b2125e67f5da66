/*
 * Static helpers that put a Placeable at a position inside this scope. Every helper first calls
 * resetPlaceable, then hands performPlace the position combined with the placeable's centerOffset
 * through C0.g_2.b, at z index 0. The relative variants mirror x when the scope's direction is
 * right-to-left and its width is nonzero. placeRelative and placeWithLayer pass a layer block, and
 * the others pass null.
 */
package app.layout;

import androidx.compose.ui.unit.LayoutDirection;

import j0.U_2;
import kotlin.jvm.functions.Function1;

public abstract class PlacementScope {
    public abstract int getWidth();
    public abstract LayoutDirection getLayoutDirection();

    public static final void resetPlaceable(PlacementScope $this$resetPlaceable, Placeable placeable) {
        // Only U_2 instances get s() called; any other placeable is left untouched.
        if (placeable instanceof U_2) {
            ((U_2)placeable).s();
        }
    }

    public static void placeAt$v(PlacementScope $this, Placeable placeable, int x, int y) {
        long value$iv$iv = B1.a_2.f(x, y);
        PlacementScope.resetPlaceable($this, placeable);
        placeable.performPlace(C0.g_2.b(value$iv$iv, placeable.centerOffset), 0.0f, null);
    }

    public static void placeAtOffset$v(PlacementScope $this, Placeable placeable, long value$iv$iv) {
        PlacementScope.resetPlaceable($this, placeable);
        placeable.performPlace(C0.g_2.b(value$iv$iv, placeable.centerOffset), 0.0f, null);
    }

    public static void placeRelativeAt$v(PlacementScope $this, Placeable placeable, int x, int y) {
        long value$iv = B1.a_2.f(x, y);
        // With width 0 there is no extent to mirror within, so the position is used as given.
        if ($this.getLayoutDirection() == LayoutDirection.Ltr || $this.getWidth() == 0) {
            PlacementScope.resetPlaceable($this, placeable);
            placeable.performPlace(C0.g_2.b(value$iv, placeable.centerOffset), 0.0f, null);
            return;
        }
        // Mirror the x position for right-to-left layouts.
        long offset = B1.a_2.f($this.getWidth() - placeable.width - (int)((long)value$iv >> 32), (int)((long)value$iv & 0xFFFFFFFFL));
        PlacementScope.resetPlaceable($this, placeable);
        placeable.performPlace(C0.g_2.b(offset, placeable.centerOffset), 0.0f, null);
    }

    public static void placeRelative$v(PlacementScope $this, Placeable placeable) {
        int alignment = LayoutDefaults.defaultAlignment;
        // The same default block goes to performPlace in both branches below.
        PlacementBlock layerBlock = PlacementBlock.defaultBlock;
        long value$iv = B1.a_2.f(0, 0);
        if ($this.getLayoutDirection() == LayoutDirection.Ltr || $this.getWidth() == 0) {
            PlacementScope.resetPlaceable($this, placeable);
            placeable.performPlace(C0.g_2.b(value$iv, placeable.centerOffset), 0.0f, layerBlock);
            return;
        }
        // Mirror the x position for right-to-left layouts.
        long offset = B1.a_2.f($this.getWidth() - placeable.width - (int)((long)value$iv >> 32), (int)((long)value$iv & 0xFFFFFFFFL));
        PlacementScope.resetPlaceable($this, placeable);
        placeable.performPlace(C0.g_2.b(offset, placeable.centerOffset), 0.0f, layerBlock);
    }

    public static void placeWithLayer$v(PlacementScope $this, Placeable placeable, Function1 layerBlock) {
        long value$iv$iv = B1.a_2.f(0, 0);
        PlacementScope.resetPlaceable($this, placeable);
        placeable.performPlace(C0.g_2.b(value$iv$iv, placeable.centerOffset), 0.0f, layerBlock);
    }
}
