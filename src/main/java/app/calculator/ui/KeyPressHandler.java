/*
 * Handles two unrelated callbacks, selected by kind. Kind 0 reacts to a pressed CalcButton: it
 * edits the view model's expression and result, evaluates, or opens panels, and it speaks the key
 * while voiceEnabled is true. Kind 1 reacts to a text layout result: on a call where flag is false
 * it may shrink the font size held in owner so the last line fits, and it always leaves flag true,
 * so later calls return at once. The constructor fixes kind and how flag and owner are cast, so
 * each instance must come from the matching constructor.
 */
package app.calculator.ui;

import app.core.ChineseNumberFormatter;
import B.f0_2;

import L1.J_2;

import java.util.ArrayList;

import app.viewmodel.CalcViewModel;
import app.voice.ui.VoiceScreen;
import app.vosk.SpeechAnnouncer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyPressHandler implements Function1 {
    public final int kind;
    public final f0_2 flag;
    /**
     * A CalcViewModel for kind 0, or a state holding a Number font size for kind 1; invoke casts
     * it by kind.
     */
    public final Object owner;

    /**
     * Kind 0: flag is the state that the ⚙ key sets to true.
     */
    public KeyPressHandler(CalcViewModel calViewModel, f0_2 display) {
        kind = 0;
        owner = calViewModel;
        flag = display;
    }

    /**
     * Kind 1: flag guards the resize, and the second state, stored in owner, holds the font size
     * that the resize writes.
     */
    public KeyPressHandler(f0_2 flag, f0_2 display) {
        kind = 1;
        this.flag = flag;
        owner = display;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (kind) {
            case 0: {
                CalcButton btn = (CalcButton) obj;
                String text = btn.text;
                // Keys are matched by exact text; any text that matches none of the special keys
                // is appended to the expression.
                boolean isClear = text.equals("C");
                CalcViewModel vm = (CalcViewModel) owner;
                SpeechAnnouncer out = vm.speaker;
                J_2 voiceOn = vm.voiceEnabled;
                J_2 display = vm.expression;
                if (isClear) {
                    str = "";
                    // Clear empties the expression and sets the result to "0" before it optionally
                    // speaks 清除 (clear).
                    display.j(null, str);
                    J_2 h = vm.result;
                    h.j(null, "0");
                    if ((Boolean) voiceOn.getValue()) {
                        out.speak("清除");
                    }
                } else if (text.equals("←")) {
                    // An empty expression is skipped, and nothing is spoken. For "12+", the text
                    // and 2 go to StringsKt.take; the clamp keeps that index at least 0.
                    if (((CharSequence) display.getValue()).length() > 0) {
                        str = (String) display.getValue();

                        int i2 = str.length() - 1;
                        display.j(null, kotlin.text.StringsKt.take(str, i2 < 0 ? 0 : i2));
                        if ((Boolean) voiceOn.getValue()) {
                            out.speak("删除");
                        }
                    }
                } else if (text.equals("=")) {
                    // Equals only calls evaluate; nothing is spoken here.
                    vm.evaluate();
                } else if (text.equals("\uD83C\uDFA4")) {
                    Boolean shown = Boolean.TRUE;
                    J_2 voicePanel = vm.voicePanelVisible;
                    // The key with the escaped two-character text opens the voice panel by setting
                    // voicePanelVisible to true.
                    voicePanel.j(null, shown);
                } else if (text.equals("⚙")) {
                    // ⚙ only sets the flag state to true; it makes no view model change and speaks
                    // nothing.
                    Boolean shown = Boolean.TRUE;
                    ((f0_2) this.flag).setValue(shown);
                } else {
                    // Other keys are appended as text: "12" followed by "+" gives "12+".
                    display.h(display.getValue() + text);
                    if ((Boolean) voiceOn.getValue()) {
                        // Each case value is the hash of a one-character string, which equals its
                        // char code: "+" is 43, "-" 45, "." 46, "×" 215 and "÷" 247. The equals
                        // check inside each case rejects other texts with the same hash.
                        int hashCode = text.hashCode();
                        boolean mapFound = true;
                        String mapped = null;

                        switch (hashCode) {
                            case 43:
                                if (text.equals("+")) {
                                    mapped = "加";
                                    break;
                                }
                                mapFound = false;
                                break;
                            case 45:
                                if (text.equals("-")) {
                                    mapped = "减";
                                    break;
                                }
                                mapFound = false;
                                break;
                            case 46:
                                if (text.equals(".")) {
                                    mapped = "点";
                                    break;
                                }
                                mapFound = false;
                                break;
                            case 215:
                                if (text.equals("×")) {
                                    mapped = "乘以";
                                    break;
                                }
                                mapFound = false;
                                break;
                            case 247:
                                if (text.equals("÷")) {
                                    mapped = "除以";
                                    break;
                                }
                                mapFound = false;
                                break;
                            default:
                                mapFound = false;
                                break;
                        }

                        // Operators are spoken as words: 加 (plus), 减 (minus), 点 (point), 乘以
                        // (times), 除以 (divided by).
                        if (mapFound) {
                            str = mapped;
                        } else {
                            // Unmapped text is spoken as a formatted number; text that toDoubleOrNull
                            // turns into null is spoken as 0.0.
                            Double parsed = kotlin.text.StringsKt.toDoubleOrNull(text);
                            double value = parsed != null ? parsed.doubleValue() : 0.0;

                            ChineseNumberFormatter fmt = vm.numberFormatter;
                            // For key "7", the parsed 7.0 goes through toDecimalText and the
                            // result is spoken.
                            str = fmt.toDecimalText(value);
                        }
                        out.speak(str);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                r0.z_2 result = (r0.z_2) obj;
                f0_2 flagState = this.flag;
                // Once flag is true, every later layout result is ignored.
                if ((Boolean) flagState.getValue()) {
                    return Unit.INSTANCE;
                }
                // result.c packs two ints into one long. The high 32 bits are compared with
                // layout.d and also serve as the target width; the low 32 bits are compared with
                // layout.e.
                long pos = result.c;
                int pos32 = (int) (pos >> 32);
                int pos32Low = (int) (pos & 0xFFFFFFFFL);
                r0.i_2 layout = result.b;
                // Text overflows its bounds: shrink the font to fit the last line
                if (pos32 < layout.d || layout.c || pos32Low < layout.e) {
                    // Only the last line, index layout.f - 1, is measured. Its paragraph is found
                    // with findParagraphByLine, and subtracting line.d makes the line number
                    // relative to that paragraph.
                    int lastVisibleLine = layout.f - 1;
                    layout.b(lastVisibleLine);
                    ArrayList lines = layout.h;
                    int index = VoiceScreen.findParagraphByLine(lastVisibleLine, lines);
                    r0.k_2 line = (r0.k_2) lines.get(index);
                    r0.a_2 paragraph = line.a;
                    int offsetInLine = lastVisibleLine - line.d;
                    s0.w_2 textLayout = paragraph.d;
                    int lineCount = textLayout.f;
                    float lineRight = textLayout.e.getLineRight(offsetInLine);
                    // textLayout.j is added only when the measured line is the last line of its
                    // paragraph.
                    float extraPadding = (offsetInLine == lineCount - 1) ? textLayout.j : 0.0f;
                    float containerRight = (float) (pos >> 32);
                    float visibleRight = (lineRight + extraPadding);
                    // Example: width 300 and line right 400 give a scale of 0.75, so a size of 60
                    // becomes 60 × 0.75 × 0.9 = 40.5 before being kept within 28 and 72.
                    float scale = containerRight / visibleRight;
                    f0_2 fontState = (f0_2) owner;
                    float currentFontSize = ((Number) fontState.getValue()).floatValue();
                    float adjusted = (currentFontSize * scale) * 0.9f;
                    fontState.setValue(kotlin.ranges.RangesKt.coerceIn(adjusted, 28f, 72f));
                    flagState.setValue(true);
                }
                // Whether or not the resize ran, flag is true after this step, so the resize runs
                // at most once until flag is set back to false.
                boolean resetFlag = (Boolean) flagState.getValue();
                if (!resetFlag) {
                    flagState.setValue(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
