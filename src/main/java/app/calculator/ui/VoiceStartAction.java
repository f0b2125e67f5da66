/*
 * Starts voice input through VoiceScreen.startVoice when its Boolean argument is true; on false it
 * does nothing, showing no message and changing no state.
 */
package app.calculator.ui;

import B.f0_2;

import android.content.Context;

import app.viewmodel.CalcViewModel;
import app.vosk.VoskModelManager;
import app.voice.ui.VoiceScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceStartAction implements Function1 {
    public final CalcViewModel $viewModel;
    public final VoskModelManager $speechHolder;
    /**
     * $voiceEnabled and $listeningState go to startVoice as its third and fourth arguments, in the
     * order the constructor received them.
     */
    public final f0_2 $voiceEnabled;
    public final f0_2 $listeningState;
    public final Context $context;

    public VoiceStartAction(VoskModelManager voskModelManager, CalcViewModel calViewModel, f0_2 mutableStateBoolean, f0_2 mutableStateBoolean2, Context context) {
        this.$speechHolder = voskModelManager;
        this.$viewModel = calViewModel;
        this.$voiceEnabled = mutableStateBoolean;
        this.$listeningState = mutableStateBoolean2;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            VoiceScreen.startVoice(
                this.$speechHolder,
                this.$viewModel,
                this.$voiceEnabled,
                this.$listeningState,
                this.$context
            );
        }
        return Unit.INSTANCE;
    }
}
