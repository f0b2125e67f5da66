package app.calculator.ui;

/**
 * 按钮数据模型：文本 + 类型
 */
public final class CalcButton {
    public final String text;
    public final SpeechOperatorKind type;

    public CalcButton(String text, SpeechOperatorKind type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalcButton)) return false;
        CalcButton o = (CalcButton) other;
        // Text is compared through Intrinsics.areEqual and type by reference, so equal buttons must share one
        // type object.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, o.text) && this.type == o.type;
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on both fields, so a button with null text or a null type throws
        // NullPointerException here.
        return this.type.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CalcButton(text=" + this.text + ", type=" + this.type + ")";
    }
}
