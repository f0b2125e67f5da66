/*
 * Completion callback for a model download, whose Boolean argument reports success. It first
 * passes -1 to $stateFlag.h. On success it then starts voice input through VoiceScreen.startVoice;
 * on failure it shows a short toast saying 模型下载失败，请检查网络后重试 (model download failed, check the
 * network and retry).
 */
package app.calculator.ui;

import B.f0_2;
import B.j0_2;

import android.content.Context;
import android.widget.Toast;

import app.viewmodel.CalcViewModel;
import app.vosk.VoskModelManager;
import app.voice.ui.VoiceScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelDownloadHandler implements Function1 {
    public final Context $context;
    public final j0_2 $stateFlag;
    public final VoskModelManager $speechHolder;
    public final CalcViewModel $viewModel;
    public final f0_2 $voiceState;
    public final f0_2 $modelState;

    public ModelDownloadHandler(Context context, j0_2 mutableState, VoskModelManager voskModelManager, CalcViewModel calViewModel, f0_2 mutableStateBoolean, f0_2 mutableStateString) {
        this.$context = context;
        this.$stateFlag = mutableState;
        this.$speechHolder = voskModelManager;
        this.$viewModel = calViewModel;
        this.$voiceState = mutableStateBoolean;
        this.$modelState = mutableStateString;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Runs for both outcomes, before either branch.
        this.$stateFlag.h(-1);
        if (((Boolean) obj).booleanValue()) {
            // $voiceState and $modelState are passed to startVoice in that order.
            VoiceScreen.startVoice(this.$speechHolder, this.$viewModel, this.$voiceState, this.$modelState, this.$context);
        } else {
            Toast.makeText(this.$context, "模型下载失败，请检查网络后重试", 0).show();
        }
        return Unit.INSTANCE;
    }
}
