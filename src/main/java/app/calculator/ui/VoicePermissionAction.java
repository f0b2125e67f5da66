/*
 * Handles the microphone toggle and speech start-up. Kind 0 stops the SpeechService while
 * listeningState is true. Otherwise it starts voice input through VoiceScreen.startVoice when
 * RECORD_AUDIO is granted, and asks for that permission when it is not. Kind 1 resets
 * listeningState and the progress value in resultState, then launches a StartupCoroutine on the
 * held scope.
 */
package app.calculator.ui;

import B.f0_2;
import B.j0_2;

import android.content.Context;


import org.vosk.android.SpeechService;

import app.viewmodel.CalcViewModel;
import app.vosk.VoskModelManager;
import app.voice.ui.VoiceScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor fixes kind. Kind 0 holds the permission launcher and toggles listening; kind 1 holds a
 * coroutine scope and restarts startup. launcher and resultState are cast per kind, so each must come
 * from its own constructor.
 */
public final class VoicePermissionAction implements Function0<Object> {

    public final int kind;
    public final VoskModelManager speechHolder;
    public final Context context;
    /**
     * Holds a ManagedActivityResultLauncher for kind 0 and a CoroutineScope for kind 1.
     */
    public final Object launcher;
    public final f0_2 listeningState;
    public final CalcViewModel viewModel;
    public final f0_2 voiceState;
    /**
     * An f0_2 passed to startVoice for kind 0, or the j0_2 progress value for kind 1.
     */
    public final f0_2 resultState;

    public VoicePermissionAction(VoskModelManager voskModelManager,
                                 Context context,
                                 androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher,
                                 f0_2 mutableStateBoolean,
                                 CalcViewModel calViewModel,
                                 f0_2 mutableStateBoolean2,
                                 f0_2 mutableStateBoolean3) {
        kind = 0;
        speechHolder = voskModelManager;
        this.context = context;
        launcher = permissionLauncher;
        listeningState = mutableStateBoolean;
        viewModel = calViewModel;
        voiceState = mutableStateBoolean2;
        resultState = mutableStateBoolean3;
    }

    /**
     * The argument order differs from the field order: the scope comes fourth and
     * voiceModelManager last.
     */
    public VoicePermissionAction(f0_2 listeningState,
                                 f0_2 voiceState,
                                 j0_2 resultState,
                                 kotlinx.coroutines.CoroutineScope scope,
                                 Context context,
                                 CalcViewModel viewModel,
                                 VoskModelManager voiceModelManager) {
        kind = 1;
        launcher = scope;
        this.listeningState = listeningState;
        this.resultState = resultState;
        this.speechHolder = voiceModelManager;
        this.context = context;
        this.viewModel = viewModel;
        this.voiceState = voiceState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                boolean isListening = (Boolean) listeningState.getValue();
                VoskModelManager manager = speechHolder;
                // Stopping only calls stop() on the service. listeningState is not changed here,
                // and a null service makes this branch do nothing.
                if (isListening) {
                    SpeechService service = manager.speechService;
                    if (service != null) {
                        service.stop();
                    }
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    VoiceScreen.startVoice(
                            manager,
                            viewModel,
                            voiceState,
                            resultState,
                            context
                    );
                } else {
                    // Request the microphone permission through the registered launcher
                    ((androidx.activity.compose.ManagedActivityResultLauncher) launcher).launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Both resets happen on the calling thread, before launch schedules the coroutine.
                listeningState.setValue(Boolean.FALSE);
                j0_2 progress = (j0_2) resultState;
                progress.h(0);
                StartupCoroutine startup = new StartupCoroutine(
                        speechHolder,
                        progress,
                        context,
                        viewModel,
                        listeningState,
                        voiceState
                );
                // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules
                // the body at once. The lambda ignores its scope argument and runs startup.invoke
                // with the continuation.
                kotlinx.coroutines.BuildersKt.launch(
                        (kotlinx.coroutines.CoroutineScope) launcher,
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> startup.invoke((kotlin.coroutines.Continuation) continuation)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
