package app.calculator.ui;

import androidx.compose.runtime.State;
import B.j0_2;

import androidx.compose.ui.graphics.GraphicsLayerScope;


public final class GraphicsLayerAction implements y1.c_2 {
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
                return m1.n_2.a;
            default:
                ((j0_2) $targetState).h(((Integer) obj).intValue());
                return m1.n_2.a;
        }
    }
}
