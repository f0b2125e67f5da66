/*
 * Provides Compose content lambdas that draw a fixed button label through material.TextKt.Text:
 * kind 0 draws 下载 (download) and every other kind draws 取消 (cancel). The output depends only on
 * kind and the call arguments, so the two static instances cover both labels.
 */
package app.calculator.ui;

import B.q_2;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


public final class ButtonLabelContent implements Function3 {
    /**
     * Shared kind-0 instance.
     */
    public static final ButtonLabelContent downloadButton = new ButtonLabelContent(0);
    public static final ButtonLabelContent cancelButton = new ButtonLabelContent(1);

    /**
     * Set once in the constructor; 0 selects the download label, and any other value, not only 1,
     * falls to the cancel branch.
     */
    public final int kind;

    public ButtonLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is an int of flag bits; only bits 0 and 4 are tested below.
        int i = ((Number) obj3).intValue();

        switch (kind) {
            case 0: {
                RowScope scope = (RowScope) obj;
                q_2 composer = q_2.of(obj2);
                // Mask 17 keeps bits 0 and 4. For i = 16 the result is 16, so if composer.y() is
                // also true the call goes to L() and no text is drawn. For i = 17 or i = 0 the
                // result is not 16, so Text runs.
                if ((i & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    material.TextKt.Text(
                            "下载",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
            // Same bit test as kind 0, with the cancel text; reached for every kind other than 0.
            default: {
                RowScope scope = (RowScope) obj;
                q_2 composer2 = q_2.of(obj2);
                if ((i & 17) == 16 && composer2.y()) {
                    composer2.L();
                } else {
                    material.TextKt.Text(
                            "取消",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer2,
                            6,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
