/*
 * Function object that, given a PlacementScope, places the wrapped Placeable at the origin. The
 * kind value picks which PlacementScope helper does the placing, and invoke always returns Unit.
 */
package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceableBlock extends Lambda implements Function1 {
    public final int kind;
    public final Placeable placeable;

    public PlaceableBlock(Placeable placeable, int kind) {
        super(1);
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object p1) {
        PlacementScope scope = (PlacementScope)p1;
        // Kind 0 uses placeRelative with the default layer block. Kinds 3 to 6 go through
        // placeRelativeAt, which mirrors x in right-to-left layouts. Kinds 1, 2 and 7, and any
        // other value, use placeAt without mirroring.
        switch (this.kind) {
            case 0: PlacementScope.placeRelative$v(scope, this.placeable); break;
            case 1: PlacementScope.placeAt$v(scope, this.placeable, 0, 0); break;
            case 2: PlacementScope.placeAt$v(scope, this.placeable, 0, 0); break;
            case 3: PlacementScope.placeRelativeAt$v(scope, this.placeable, 0, 0); break;
            case 4: PlacementScope.placeRelativeAt$v(scope, this.placeable, 0, 0); break;
            case 5: PlacementScope.placeRelativeAt$v(scope, this.placeable, 0, 0); break;
            case 6: PlacementScope.placeRelativeAt$v(scope, this.placeable, 0, 0); break;
            case 7: PlacementScope.placeAt$v(scope, this.placeable, 0, 0); break;
            default: PlacementScope.placeAt$v(scope, this.placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
