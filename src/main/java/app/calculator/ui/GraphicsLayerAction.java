package app.calculator.ui;

import androidx.compose.runtime.State;
import B.j0_2;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class GraphicsLayerAction implements Function1 {
    public final int kind;
    public final State $targetState;

    public GraphicsLayerAction(State targetState, int kind) {
        this.kind = kind;
        this.$targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 needs an animated State target and gives scaleX and scaleY its same current value. Other
        // kinds need a j0_2 and pass the Integer to h.
        switch (kind) {
            case 0:
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                State animation = $targetState;
                layer.setScaleX(((Number) animation.getValue()).floatValue());
                layer.setScaleY(((Number) animation.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                ((j0_2) $targetState).h(((Integer) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
