package app.calculator.ui;

/**
 * No-op action: invoke only returns m1.n_2.a and has no side effects.
 */
public final class EmptyAction implements y1.a_2 {
    public EmptyAction() {
    }

    @Override
    public final Object invoke() {
        return m1.n_2.a;
    }
}
