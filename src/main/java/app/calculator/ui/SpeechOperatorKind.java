/*
 * Button categories; SpeechRowContent reads the ordinal, so reordering them changes font weights.
 */
package app.calculator.ui;

public enum SpeechOperatorKind {
    Func,
    Number,
    Operator;
}
