/*
 * Small no-argument callbacks: kind 0 returns a fraction derived from a j0_2 value, and any other
 * kind hides the voice panel.
 */
package app.calculator.ui;

import B.j0_2;

import L1.J_2;

import app.viewmodel.CalcViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActions implements Function0<Object> {
    public final int kind;
    public final Object $stateValue;

    public StateActions(int kind, Object value) {
        this.kind = kind;
        this.$stateValue = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // g() is divided by 100, so a value of 75 gives 0.75f.
                return Float.valueOf(((j0_2) $stateValue).g() / 100.0f);
            default:
                CalcViewModel vm = (CalcViewModel) $stateValue;
                Boolean still = Boolean.valueOf( false);

                J_2 flow = vm.voicePanelVisible;
                // voicePanelVisible is set to false first, then voiceListening.
                flow.j(null, still);

                flow = vm.voiceListening;
                flow.j(null, still);
                return Unit.INSTANCE;
        }
    }
}
