package app.calculator.ui;

import B.f0_2;

public final class ResetStateAction implements y1.a_2 {
    public final int kind;
    public final f0_2 $stateValue;

    public ResetStateAction(f0_2 stateValue, int kind) {
        this.kind = kind;
        this.$stateValue = stateValue;
    }

    @Override
    public final Object invoke() {
        // Every kind sets the state to FALSE, so kind never changes the outcome; $stateValue must
        // accept a Boolean.
        switch (kind) {
            case 0:
                $stateValue.setValue(Boolean.FALSE);
                return m1.n_2.a;
            case 1:
                $stateValue.setValue(Boolean.FALSE);
                return m1.n_2.a;
            default:
                $stateValue.setValue(Boolean.FALSE);
                return m1.n_2.a;
        }
    }
}
