/*
 * Callback for the result of speech setup. On true it starts listening on the manager's
 * SpeechService with a MultiRoleHelper listener. On false it turns voice listening off and shows a
 * short toast saying 语音识别初始化失败 (speech recognition failed to initialise).
 */
package app.calculator.ui;

import B.f0_2;

import android.content.Context;
import android.widget.Toast;

import org.vosk.android.SpeechService;

import app.accessibility.bridge.MultiRoleHelper;
import app.viewmodel.CalcViewModel;
import app.vosk.VoskModelManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceInitHandler implements Function1 {
    public final VoskModelManager $speechHolder;
    public final Context $context;
    public final CalcViewModel $viewModel;
    public final f0_2 $errorState;

    public VoiceInitHandler(VoskModelManager voskModelManager, CalcViewModel calViewModel, Context context, f0_2 mutableStateString) {
        this.$speechHolder = voskModelManager;
        this.$viewModel = calViewModel;
        this.$context = context;
        this.$errorState = mutableStateString;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            MultiRoleHelper listener = new MultiRoleHelper(this.$viewModel, 9, this.$errorState);
            SpeechService service = this.$speechHolder.speechService;
            // With a null speechService nothing happens: listening does not start and no toast is
            // shown.
            if (service != null) {
                service.startListening(listener);
            }
        } else {
            this.$viewModel.setVoiceListening(false);
            Toast.makeText(this.$context, "语音识别初始化失败", 0).show();
        }
        return Unit.INSTANCE;
    }
}
