/*
 * Holds the calculator's display and keypad composables, plus bridges that let hand-composed code
 * call composables with an explicit composer. compose() casts a composable lambda to (Composer,
 * Int) -> Unit, relying on the Compose compiler adding those two parameters. collectState,
 * animatedContent and displayPanel each run through that cast with changed 0. The keypad table is
 * built once and read by Keypad, which hands each key to CalcButtonItem with a remembered click
 * handler.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function4
import app.calculator.ui.CalcButton
import app.calculator.ui.KeyPressHandler
import app.calculator.ui.SpeechOperatorKind
import app.calculator.ui.SpeechRowContent
import app.calculator.ui.SpeechStopAction
import B.f0_2
import kotlinx.coroutines.flow.StateFlow

/**
 * The calculator's own composables: the display, the keypad and its keys, and the helpers the
 * hand-composed screen calls with its composer (collectState, animatedContent, displayPanel).
 */
object VoiceComponents {
    /**
     * Five rows of four label and kind pairs, mapped once into CalcButton, giving 20 keys. The
     * order within each row is the left-to-right order on screen.
     */
    private val keypad = listOf(
        listOf("C" to SpeechOperatorKind.Func, "←" to SpeechOperatorKind.Func, "⚙" to SpeechOperatorKind.Func, "÷" to SpeechOperatorKind.Operator),
        listOf("7" to SpeechOperatorKind.Number, "8" to SpeechOperatorKind.Number, "9" to SpeechOperatorKind.Number, "×" to SpeechOperatorKind.Operator),
        listOf("4" to SpeechOperatorKind.Number, "5" to SpeechOperatorKind.Number, "6" to SpeechOperatorKind.Number, "-" to SpeechOperatorKind.Operator),
        listOf("1" to SpeechOperatorKind.Number, "2" to SpeechOperatorKind.Number, "3" to SpeechOperatorKind.Number, "+" to SpeechOperatorKind.Operator),
        listOf("\uD83C\uDFA4" to SpeechOperatorKind.Func, "0" to SpeechOperatorKind.Number, "." to SpeechOperatorKind.Number, "=" to SpeechOperatorKind.Operator),
    ).map { row -> row.map { (text, type) -> CalcButton(text, type) } }

    /** Runs composable content with a composer handed over by hand-composed code. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The flow's value as composition state, for the hand-composed screen. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectState(flow: StateFlow<*>, composer: Composer): f0_2 {
        // The collectAsState result is wrapped in f0_2 inside the lambda, so it is created in the
        // composer's current group when the lambda is called.
        val collect: @Composable () -> f0_2 = { f0_2((flow as StateFlow<Any?>).collectAsState()) }
        return (collect as (Composer, Int) -> f0_2)(composer, 0)
    }

    /**
     * transitionSpec is called with the AnimatedContentTransitionScope as its argument, and its
     * result is cast to ContentTransform. Any other return type throws ClassCastException. content
     * is cast to a four-argument function and receives the content scope, the target, the current
     * composer and 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedContent(targetState: Boolean, modifier: Modifier, transitionSpec: (Any?) -> Any?, contentAlignment: Alignment?, label: String,
                        contentKey: Any?, content: Any, composer: Composer, changed: Int) = compose(composer, 0) {
        AnimatedContent(targetState, modifier, { transitionSpec(this) as ContentTransform }, label = label) { target ->
            (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(this, target, currentComposer, 0)
        }
    }

    /**
     * Lets hand-composed code draw Display by passing its own composer.
     */
    @JvmStatic
    fun displayPanel(result: String, expression: String, modifier: Modifier, composer: Composer, changed: Int) = compose(composer, 0) {
        Display(result, expression, modifier)
    }

    /** The display: the expression above, the result below in a font shrunk to fit (KeyPressHandler kind 1). */
    @JvmStatic
    @Composable
    fun Display(result: String, expression: String, modifier: Modifier) {
        // Bottom arrangement and End alignment keep the expression and result at the lower right,
        // inside 24 dp of padding.
        Column(modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.End) {
            // The expression may take up to two lines at 28 sp, so only the result line is fitted.
            Text(expression, color = Color(0xFF757575), fontSize = 28.sp, textAlign = TextAlign.End, maxLines = 2)
            // These three remembers are keyed on result. Each new result starts again at 72 sp and
            // unfitted, with a fresh KeyPressHandler, so a short result after a long one is not
            // left at the smaller size.
            val fontSize = remember(result) { f0_2(mutableFloatStateOf(72f)) }
            val fitted = remember(result) { f0_2(mutableStateOf(false)) }
            val onLayout = remember(result) { KeyPressHandler(fitted, fontSize) }
            // One line with softWrap off keeps the result from wrapping. Every text layout is
            // wrapped and handed to the remembered handler.
            Text(result, fontSize = (fontSize.value as Float).sp, textAlign = TextAlign.End, maxLines = 1, softWrap = false,
                onTextLayout = { layout: TextLayoutResult -> onLayout.invoke(r0.z_2.of(layout)) })
        }
    }

    /** The keypad: rows of keys, each click handing its button to onButton (SpeechStopAction kind 0). */
    @JvmStatic
    @Composable
    fun Keypad(onButton: (CalcButton) -> Any?) {
        // The column fills the screen area with 8 dp padding and 8 dp gaps between rows.
        Column(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (row in keypad) {
                // Each row has weight 1f, so the five rows share the height equally.
                Row(Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (button in row) {
                        // Each key has weight 1f, so the four keys of a row share its width. The
                        // SpeechStopAction is rebuilt only when the button or onButton changes.
                        CalcButtonItem(button, Modifier.weight(1f).fillMaxSize(), remember(button, onButton) { SpeechStopAction(onButton, 0, button) })
                    }
                }
            }
        }
    }

    /** One key; its label is drawn by SpeechRowContent kind 0. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun CalcButtonItem(button: CalcButton, modifier: Modifier, onClick: () -> Any?) {
        // Operator and Func keys get their own colours. Every other kind, the digits and the
        // point, shares a third.
        val background = when (button.type) {
            SpeechOperatorKind.Operator -> Color(0xFFE8EAF6)
            SpeechOperatorKind.Func -> Color(0xFFFFEBEE)
            else -> Color(0xFFF5F5F5)
        }
        // clip comes before background, so the fill follows the 16 dp rounded corners.
        Box(modifier.clip(RoundedCornerShape(16.dp)).background(background).clickable { onClick() }, contentAlignment = Alignment.Center) {
            // The label is composed inline, using the current composer and a changed mask of 0.
            SpeechRowContent(0, button).invoke(currentComposer, 0)
        }
    }

    /**
     * Forwards to Compose's resolveDefaults, which fills the style's unset fields for the given
     * layout direction.
     */
    @JvmStatic
    fun resolveStyle(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}
