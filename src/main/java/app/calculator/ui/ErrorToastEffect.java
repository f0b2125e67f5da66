/*
 * Coroutine body that shows the message held in $errorState as a short toast and then passes null
 * to the view model's errorMessage.h. It has no suspension point, so each run finishes in one
 * invokeSuspend call.
 */
package app.calculator.ui;

import B.f0_2;

import android.content.Context;
import android.widget.Toast;

import app.viewmodel.CalcViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorToastEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final f0_2 $errorState;
    public final Context $context;
    public final CalcViewModel $viewModel;

    public ErrorToastEffect(f0_2 mutableStateString, Context context, CalcViewModel calViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$errorState = mutableStateString;
        this.$context = context;
        this.$viewModel = calViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, which holds the same
        // state, context and view model.
        return new ErrorToastEffect($errorState, $context, $viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) $errorState.getValue();
        if (str != null) {
            // Duration 0 is Toast.LENGTH_SHORT. A null message skips both the toast and the
            // errorMessage call.
            Toast.makeText($context, str, 0).show();
            $viewModel.errorMessage.h(null);
        }
        return Unit.INSTANCE;
    }
}
