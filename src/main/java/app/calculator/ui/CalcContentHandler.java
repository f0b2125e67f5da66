/*
 * Renders the body of an animated content switch: a true target shows VoiceScreen.voicePanel with
 * three callbacks, and a false target shows VoiceComponents.Keypad. Each callback follows one
 * pattern: the object returned by H() is kept unless an f/h check is true or it is B.l_2.a, in
 * which case a new one is built and passed to Z(). The callbacks receive the same state holders
 * this handler was given, so they write into shared objects.
 */
package app.calculator.ui;

import B.f0_2;
import B.q_2;

import android.content.Context;

import app.viewmodel.CalcViewModel;
import app.vosk.VoskModelManager;
import app.voice.ui.VoiceComponents;
import app.voice.ui.VoiceScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CalcContentHandler implements Function4 {
    public final CalcViewModel $viewModel;
    public final Context $context;
    public final f0_2 $errorState;
    public final VoskModelManager $speechHolder;
    public final f0_2 $state;
    public final f0_2 $modeState;
    public final f0_2 $voiceState;
    /**
     * Only handed on to the toggle callback, which uses it to request RECORD_AUDIO.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher $launcher;

    /**
     * The argument order differs from the field order: the first boolean state becomes $state, the
     * second $voiceState, the third $modeState, and the last $errorState.
     */
    public CalcContentHandler(f0_2 mutableStateBoolean, VoskModelManager voskModelManager, Context context, CalcViewModel calViewModel, androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, f0_2 mutableStateBoolean2, f0_2 mutableStateBoolean3, f0_2 mutableStateString) {
        this.$state = mutableStateBoolean;
        this.$speechHolder = voskModelManager;
        this.$context = context;
        this.$viewModel = calViewModel;
        this.$launcher = permissionLauncher;
        this.$voiceState = mutableStateBoolean2;
        this.$modeState = mutableStateBoolean3;
        this.$errorState = mutableStateString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        q_2 composer = q_2.of(obj3);
        ((Number) obj4).intValue();
        // obj2 is the animation's target state; true picks the voice panel branch, false picks the
        // keypad branch.
        if (booleanValue) {
            composer.Q(420049378);
            boolean booleanValue2 = ((Boolean) this.$state.getValue()).booleanValue();
            composer.Q(152100480);
            // Only $state, $speechHolder, $context, $viewModel and $launcher feed this check, so a
            // change to $voiceState or $modeState alone does not rebuild the toggle callback.
            boolean z = composer.f(this.$state) | composer.h(this.$speechHolder) | composer.h(this.$context) | composer.h(this.$viewModel) | composer.h(this.$launcher);
            Object remembered = composer.H();
            if (z || remembered == B.l_2.a) {
                f0_2 mutableStateBoolean = this.$state;
                VoskModelManager vosk = this.$speechHolder;
                Context context = this.$context;
                CalcViewModel calViewModel = this.$viewModel;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = this.$launcher;
                f0_2 mutableStateBoolean2 = this.$voiceState;
                f0_2 mutableStateBoolean3 = this.$modeState;
                // A kind-0 VoicePermissionAction: it stops listening while $state is true;
                // otherwise it starts voice input or asks for the microphone permission.
                remembered = new VoicePermissionAction(
                        vosk,
                        context,
                        launcher,
                        mutableStateBoolean,
                        calViewModel,
                        mutableStateBoolean2,
                        mutableStateBoolean3
                );
                composer.Z(remembered);
            }
            Function0<Object> toggleAction = (Function0<Object>) remembered;
            composer.q(false);
            composer.Q(152121679);
            boolean h = composer.h(this.$speechHolder);
            f0_2 mutableStateBoolean4 = this.$modeState;
            Object remembered2 = composer.H();
            if (h || remembered2 == B.l_2.a) {
                // Rebuilt only when $speechHolder changes; it holds the $modeState it was built
                // with.
                remembered2 = new SpeechStopAction(this.$speechHolder, 1, mutableStateBoolean4);
                composer.Z(remembered2);
            }
            kotlin.jvm.functions.Function0 stopAction = (kotlin.jvm.functions.Function0) remembered2;
            composer.q(false);
            composer.Q(152126327);
            boolean h2 = composer.h(this.$viewModel);
            CalcViewModel calViewModel2 = this.$viewModel;
            Object remembered3 = composer.H();
            if (h2 || remembered3 == B.l_2.a) {
                // Kind 1 of StateActions sets voicePanelVisible and voiceListening to false, so it
                // serves as the close callback.
                remembered3 = new StateActions(1, calViewModel2);
                composer.Z(remembered3);
            }
            Function0<Object> closeAction = (Function0<Object>) remembered3;
            composer.q(false);
            // The $state value passed first was read at the top of this branch, before any of the
            // callbacks were built.
            VoiceScreen.voicePanel(booleanValue2, toggleAction, stopAction, closeAction, composer.real, 0);
            composer.q(false);
        } else {
            composer.Q(421033535);
            composer.Q(152131073);
            boolean h3 = composer.h(this.$viewModel);
            f0_2 settingsState = this.$errorState;
            CalcViewModel calViewModel3 = this.$viewModel;
            Object remembered4 = composer.H();
            if (h3 || remembered4 == B.l_2.a) {
                // The keypad handler stores $errorState as its flag, and its ⚙ key sets that flag
                // to true; the handler is rebuilt only when $viewModel changes.
                remembered4 = new KeyPressHandler(calViewModel3, settingsState);
                composer.Z(remembered4);
            }
            Function1 onButton = (Function1) remembered4;
            composer.q(false);
            VoiceComponents.Keypad(onButton, composer.real, 0);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
