/*
 * Zero-argument action that reports a numeral style to onClick: kind 0 reports WITH_UNIT and any
 * other kind reports PLAIN, which is why ModalBottomSheetContent builds its options with 0 and 1.
 */
package app.calculator.ui;

import app.numeral.NumeralStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SheetDismissAction implements Function0 {
    public final int kind;
    public final Function1 onClick;

    public SheetDismissAction(int kind, Function1 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(NumeralStyle.WITH_UNIT);
                return Unit.INSTANCE;
            // Every non-zero kind lands here, not only 1.
            default:
                this.onClick.invoke(NumeralStyle.PLAIN);
                return Unit.INSTANCE;
        }
    }
}
