package app.layout;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
    /**
     * defaultBlock (kind 0) expects a GraphicsLayerScope receiver and noopBlock (kind 1) a PlacementScope. Any
     * other receiver type throws ClassCastException.
     */
    public static final PlacementBlock defaultBlock = new PlacementBlock(1, 0);
    public static final PlacementBlock noopBlock = new PlacementBlock(1, 1);
    public final int kind;

    public PlacementBlock(int paramCount, int kind) {
        super(paramCount);
        this.kind = kind;
    }

    // Both kinds only check the receiver's type and do nothing else.
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope receiver = (GraphicsLayerScope)p1;
                return Unit.INSTANCE;
            }
            default:
            {
                PlacementScope pr = (PlacementScope)p1;
                return Unit.INSTANCE;
            }
        }
    }
}
