/*
 * Click action whose effect depends on kind: kind 0 passes extra, cast to CalcButton, to the
 * Function1 in target. Any other kind sets a flag on extra through VoiceScreen.setFlag and then
 * stops the speech service of the VoskModelManager in target.
 */
package app.calculator.ui;

import B.f0_2;
import app.voice.ui.VoiceScreen;
import app.vosk.VoskModelManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.vosk.android.SpeechService;

public final class SpeechStopAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Constructor order is target, kind, extra.
     */
    public SpeechStopAction(Object obj, int kind, Object extra) {
        this.kind = kind;
        this.target = obj;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke((CalcButton) this.extra);
                return Unit.INSTANCE;
            default:
                VoiceScreen.setFlag((f0_2) this.extra, true);
                SpeechService speechService = ((VoskModelManager) this.target).speechService;
                // With a null speechService only the flag is set.
                if (speechService != null) {
                    speechService.stop();
                }
                return Unit.INSTANCE;
        }
    }
}
