package app.calculator.ui;

import B.d_2;
import B.q_2;

import app.voice.ui.VoiceScreen;

/**
 * Holds RecordingPanel's four arguments so the panel can be invoked again with the same values.
 */
public final class KeypadContent implements y1.e_2 {
    public final boolean $usePlainMode;
    public final y1.a_2 $onEnable;
    public final y1.a_2 $onDisable;
    public final y1.a_2 $onToggle;
    public final int $$changed;

    public KeypadContent(boolean usePlainMode, y1.a_2 onEnable, y1.a_2 onDisable, y1.a_2 onToggle, int changed) {
        this.$usePlainMode = usePlainMode;
        this.$onEnable = onEnable;
        this.$onDisable = onDisable;
        this.$onToggle = onToggle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = q_2.of(obj);
        ((Integer) obj2).intValue();
        // Bit 0 of $$changed is forced on before the value goes through updateChangedFlags.
        int i = app.core.ComposerKt.updateChangedFlags(this.$$changed | 1);
        VoiceScreen.voicePanel(this.$usePlainMode, this.$onEnable, this.$onDisable, this.$onToggle, composer.real, i);
        return m1.n_2.a;
    }
}
