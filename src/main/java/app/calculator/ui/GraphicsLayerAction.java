package app.calculator.ui;

import B.b1_2;
import B.j0_2;

import U.J_2;

import app.audio.D_2;

public final class GraphicsLayerAction implements y1.c_2 {
    public final int kind;
    public final b1_2 $targetState;

    public GraphicsLayerAction(b1_2 targetState, int kind) {
        this.kind = kind;
        this.$targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 needs a D_2 target and gives b and c the same current animation.f value. Other
        // kinds need a j0_2 and pass the Integer to h.
        switch (kind) {
            case 0:
                J_2 layer = (J_2) obj;
                D_2 animation = (D_2) $targetState;
                layer.b(((Number) animation.f.getValue()).floatValue());
                layer.c(((Number) animation.f.getValue()).floatValue());
                return m1.n_2.a;
            default:
                ((j0_2) $targetState).h(((Integer) obj).intValue());
                return m1.n_2.a;
        }
    }
}
