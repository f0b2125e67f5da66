/*
 * Calls one of three composables depending on kind, each receiving the captured target and the
 * captured flags with bit 0 set through updateChangedFlags; the boxed int argument is unboxed but
 * not used. Kind 0 renders the keypad, 1 the calculator screen, and any other value the speech
 * surface.
 */
package app.calculator.ui;

import app.core.Composer;
import app.core.ComposerKt;
import app.voice.ui.VoiceComponents;
import app.voice.ui.VoiceScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.viewmodel.CalcViewModel;

import kotlin.Unit;

import speech.SpeechState;

import theme.SpeechSurface;

public final class SpeechTextDispatch implements Function2 {
    public final int kind;
    public final Object target;   // captured argument for the selected kind
    public final int flags;

    /**
     * Argument order is flags, kind, target, unlike the field order; target must match kind, or
     * the cast in invoke throws ClassCastException.
     */
    public SpeechTextDispatch(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: { // captured: Function1
                Composer composer = Composer.of(p0);
                ((Integer) p1).intValue();
                VoiceComponents.Keypad((Function1) target, composer.real, ComposerKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: { // captured: CalcViewModel viewModel
                Composer composer = Composer.of(p0);
                ((Integer) p1).intValue();
                VoiceScreen.calculatorScreen((CalcViewModel) target, composer.real, ComposerKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: { // captured: SpeechState state
                Composer composer = Composer.of(p0);
                ((Integer) p1).getClass();
                SpeechSurface.render((SpeechState) target, composer, ComposerKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
