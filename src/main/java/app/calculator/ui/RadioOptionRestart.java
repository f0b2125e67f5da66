/*
 * Calls VoiceScreen.radioOption again with the captured flag, string and callback, and passes the
 * captured flags with bit 0 set through updateChangedFlags; the incoming int argument is unboxed
 * and otherwise ignored.
 */
package app.calculator.ui;

import app.core.Composer;
import app.core.ComposerKt;
import app.voice.ui.VoiceScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RadioOptionRestart implements Function2 {
    public final boolean hasUnit;
    public final String unit;
    public final Function0 onSelect;
    public final int flags;

    public RadioOptionRestart(boolean hasUnit, String unit, Function0 onSelect, int flags) {
        this.hasUnit = hasUnit;
        this.unit = unit;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = Composer.of(p0);
        ((Integer) p1).intValue();
        VoiceScreen.radioOption(this.hasUnit, this.unit, this.onSelect, composer.real, ComposerKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
