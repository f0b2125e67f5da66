package app.calculator.ui;

import app.numeral.NumeralStyle;

import functions.Callback;
import functions.ValueCallback;

import kotlin.Unit;

public final class SheetDismissAction implements Callback {
    public final int kind;
    public final ValueCallback onClick;

    public SheetDismissAction(int kind, ValueCallback onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects WITH_UNIT. Every other kind, including unknown ones, selects PLAIN.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(NumeralStyle.WITH_UNIT);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(NumeralStyle.PLAIN);
                return Unit.INSTANCE;
        }
    }
}
