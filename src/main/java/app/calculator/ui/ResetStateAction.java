/*
 * Callback that stores Boolean.FALSE into the captured state. All three kind branches make the
 * same write, so the result does not depend on kind.
 */
package app.calculator.ui;

import B.f0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0<Object> {
    public final int kind;
    /**
     * Must hold a Boolean; it is only written here, never read.
     */
    public final f0_2 $stateValue;

    public ResetStateAction(f0_2 stateValue, int kind) {
        this.kind = kind;
        this.$stateValue = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                $stateValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                $stateValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                $stateValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
