/*
 * Content with two forms chosen by constructor: kind 0 calls VoiceComponents.CalcButtonItem with
 * the button, modifier and click callback, and kind 1 calls VoiceComponents.Display with two
 * strings and the modifier. Both pass the captured flags with bit 0 set through
 * updateChangedFlags; the boxed int argument is only cast and null-checked.
 */
package app.calculator.ui;

import app.core.Composer;
import app.core.ComposerKt;
import app.voice.ui.VoiceComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class SpeechLabelContent implements Function2 {
    public final int kind;
    /**
     * A CalcButton for kind 0, a String for kind 1.
     */
    public final Object text;
    public final Modifier modifier;
    /**
     * A Function0 for kind 0, a second String for kind 1.
     */
    public final Object onClick;
    public final int flags;

    /**
     * The string form fixes kind to 1. Here onClick holds a second String passed to
     * Display, not a callback.
     */
    public SpeechLabelContent(String text, String onClick, Modifier modifier, int flags) {
        this.kind = 1;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The button form fixes kind to 0, and onClick must be a Function0.
     */
    public SpeechLabelContent(CalcButton text, Modifier modifier, Function0 onClick, int flags) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any kind other than 0 takes the Display branch; both constructors fix kind, so only 0
        // and 1 occur.
        switch (kind) {
            case 0: {
                Composer composer = Composer.of(p0);
                ((Integer) p1).getClass();
                VoiceComponents.CalcButtonItem((CalcButton) text, modifier, (Function0) onClick, composer.real, ComposerKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = Composer.of(p0);
                ((Integer) p1).getClass();
                VoiceComponents.Display((String) text, (String) onClick, modifier, composer.real, ComposerKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
