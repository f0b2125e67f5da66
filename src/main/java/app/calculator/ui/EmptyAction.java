package app.calculator.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op action: invoke only returns Unit.INSTANCE and has no side effects.
 */
public final class EmptyAction implements Function0<Object> {
    public EmptyAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
