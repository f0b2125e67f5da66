/*
 * Calls VoiceScreen.voicePanel again with the four captured arguments and the composer passed in
 * as obj, so the panel is drawn again with the same inputs.
 */
package app.calculator.ui;

import app.core.ComposerKt;
import B.q_2;

import app.voice.ui.VoiceScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoicePanelRestart implements Function2<Object, Object, Object> {
    public final boolean $usePlainMode;
    public final Function0<Object> $onEnable;
    public final Function0<Object> $onDisable;
    public final Function0<Object> $onToggle;
    public final int $$changed;

    public VoicePanelRestart(boolean usePlainMode, Function0<Object> onEnable, Function0<Object> onDisable, Function0<Object> onToggle, int changed) {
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
        int i = ComposerKt.updateChangedFlags(this.$$changed | 1);
        // For $$changed = 6, the value passed on is updateChangedFlags(7); the int in obj2 is not
        // used.
        VoiceScreen.voicePanel(this.$usePlainMode, this.$onEnable, this.$onDisable, this.$onToggle, composer.real, i);
        return Unit.INSTANCE;
    }
}
