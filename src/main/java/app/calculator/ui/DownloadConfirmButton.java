/*
 * Builds or reuses a VoicePermissionAction from seven captured values and shows
 * MaterialWidgets.Button with the download label, bound to that action. It takes a composer object
 * and an int mask. The value read from H() is kept unless the h() checks report a change or it
 * equals B.l_2.a. In either of those cases a new action is built and passed to Z(). Both paths
 * return Unit.
 */
package app.calculator.ui;

import B.f0_2;
import B.j0_2;
import B.q_2;

import android.content.Context;


import app.viewmodel.CalcViewModel;
import app.vosk.VoskModelManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadConfirmButton implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final VoskModelManager $speechHolder;
    public final Context $context;
    public final CalcViewModel $viewModel;
    public final f0_2 $state;
    public final j0_2 $modeState;
    public final f0_2 $stateValue;

    /**
     * The argument order differs from the field order: the second argument goes into $stateValue
     * and the third into $modeState.
     */
    public DownloadConfirmButton(f0_2 mutableStateBoolean, f0_2 mutableStateString, j0_2 mutableStateInt, kotlinx.coroutines.CoroutineScope scope, Context context, CalcViewModel calViewModel, VoskModelManager voskModelManager) {
        this.$scope = scope;
        this.$speechHolder = voskModelManager;
        this.$viewModel = calViewModel;
        this.$context = context;
        this.$state = mutableStateBoolean;
        this.$modeState = mutableStateInt;
        this.$stateValue = mutableStateString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        // Only the low two bits of the mask are read. Mask 1 gives 1 & 3 = 1, so the button is
        // built whatever y() returns. Mask 6 gives 2, so it is built only when y() is false.
        q_2 composer = q_2.of(obj);
        // When this condition fails, only L() runs and no action is built.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
            // The four h() calls are joined with | rather than ||, so each one runs even after an
            // earlier one returns true.
            composer.Q(1752735217);
            // Rebuilt when scope, holder, view model or context changes; the three state objects
            // are captured but not compared.
            boolean h = composer.h(this.$scope) | composer.h(this.$speechHolder) | composer.h(this.$viewModel) | composer.h(this.$context);
            Context context = this.$context;
            CalcViewModel calViewModel = this.$viewModel;
            kotlinx.coroutines.CoroutineScope scope = this.$scope;

            obj3 = composer.H();
            if (h || obj3 == B.l_2.a) {
                // $stateValue fills the voiceState slot, and $modeState fills the j0_2 progress
                // slot that kind 1 resets to 0 before starting.
                obj3 = new VoicePermissionAction(
                        this.$state,
                        this.$stateValue,
                        this.$modeState,
                        scope,
                        context,
                        calViewModel,
                        this.$speechHolder
                );
                composer.Z(obj3);
            }
            Function0<Object> action = (Function0<Object>) obj3;
            composer.q(false);
            // Button receives the action, ButtonLabelContent.downloadButton as its content and a
            // fixed int mask; the other arguments are null or false.
            material.MaterialWidgets.Button(
                    action,
                    null, false, null, null, null, null, null, ButtonLabelContent.downloadButton, composer, 805306368
            );
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
