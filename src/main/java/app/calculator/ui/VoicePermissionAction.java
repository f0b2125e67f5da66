package app.calculator.ui;

import B.f0_2;
import B.j0_2;

import android.content.Context;

import java.util.HashMap;

import org.vosk.android.SpeechService;

import app.viewmodel.CalcViewModel;
import app.vosk.VoskModelManager;
import app.voice.ui.VoiceScreen;

/**
 * The constructor fixes kind. Kind 0 holds a c.f launcher and toggles listening; kind 1 holds an
 * N1.d_2 scope and restarts startup. launcher and resultState are cast per kind, so each must come
 * from its own constructor.
 */
public final class VoicePermissionAction implements y1.a_2 {

    public final int kind;
    public final VoskModelManager speechHolder;
    public final Context context;
    public final Object launcher;
    public final f0_2 listeningState;
    public final CalcViewModel viewModel;
    public final f0_2 voiceState;
    public final f0_2 resultState;

    public VoicePermissionAction(VoskModelManager voskModelManager,
                                 Context context,
                                 c.f permissionLauncher,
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

    public VoicePermissionAction(f0_2 listeningState,
                                 f0_2 voiceState,
                                 j0_2 resultState,
                                 N1.d_2 scope,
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
                // While listening, a tap only stops the service, and a missing service makes it a
                // no-op.
                if (isListening) {
                    SpeechService service = manager.speechService;
                    if (service != null) {
                        service.stop();
                    }
                } else if (a.a_2.l(context) == 0) {
                    // A zero result from a.a_2.l goes straight to model setup; any other result
                    // falls through to the permission request.
                    VoiceScreen.initVoskModel(
                            manager,
                            viewModel,
                            voiceState,
                            resultState,
                            context
                    );
                } else {
                    // Request the microphone permission through the registered launcher
                    e.b_2 registryLauncher = ((c.f) launcher).a.a;
                    m1.n_2 launched;
                    if (registryLauncher != null) {
                        b.g_2 registry = registryLauncher.c;
                        HashMap keyToRequestCode = registry.b;
                        String key = registryLauncher.a;
                        Integer requestCode = (Integer) keyToRequestCode.get(key);
                        D0.c_2 contract = registryLauncher.b;
                        // A key with no request code was never registered, so this throws instead
                        // of launching.
                        if (requestCode == null) {
                            String message = "Attempting to launch an unregistered ActivityResultLauncher with contract "
                                    + contract
                                    + " and input android.permission.RECORD_AUDIO. You must ensure the ActivityResultLauncher is registered before calling launch().";
                            throw new IllegalStateException(message);
                        }
                        // The key is added to registry.d before registry.b runs and removed if
                        // that throws, so a failed launch leaves no entry behind.
                        registry.d.add(key);
                        try {
                            registry.b(requestCode, contract);
                        } catch (Exception ex) {
                            registry.d.remove(key);
                            throw ex;
                        }
                        launched = m1.n_2.a;
                    } else {
                        launched = null;
                    }
                    // A null registryLauncher ends in an exception instead of a silent no-op.
                    if (launched == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                }
                return m1.n_2.a;
            }
            default: {
                // Listening is cleared and progress reset to 0 before StartupCoroutine is launched
                // in the scope.
                listeningState.setValue(Boolean.FALSE);
                j0_2 progress = (j0_2) resultState;
                progress.h(0);
                I1.x_2.n(
                        (N1.d_2) launcher,
                        null,
                        0,
                        new StartupCoroutine(
                                speechHolder,
                                progress,
                                context,
                                viewModel,
                                listeningState,
                                voiceState,
                                null
                        ),
                        3
                );
                return m1.n_2.a;
            }
        }
    }
}
