/*
 * Drives MainActivity through ScreenDriver key presses and checks four things: the visible texts,
 * the CalcViewModel state, the latest toast and the text-to-speech output. Each test gets a fresh
 * activity from the field initialiser. viewModel() asks ViewModelProvider keyed on that activity,
 * so it returns the instance the activity already holds rather than a new one.
 */
package app.screen

import android.speech.tts.TextToSpeech
import androidx.lifecycle.ViewModelProvider
import app.core.ChineseNumberFormatter
import app.viewmodel.CalcViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Jobs 1-3 through MainActivity: keys on the calculator screen, the display, the toast, the spoken feedback. */
@RunWith(RobolectricTestRunner::class)
class ScreenTest {
    private val activity = ScreenDriver.start()

    /**
     * Splits on single spaces, so each key label must be one token; "7 + 8 × 2 =" presses seven
     * keys.
     */
    private fun press(keys: String) = keys.split(" ").forEach { ScreenDriver.press(activity, it) }

    private fun viewModel() = ViewModelProvider(activity)[CalcViewModel::class.java]

    @Test
    fun keysAndEqualsShowTheResult() {
        press("7 + 8 × 2 =")
        val texts = ScreenDriver.texts(activity)
        // Both the expression line and the result must be on screen; 7+8×2 giving 23 means
        // multiplication is applied before addition.
        assertTrue(texts.toString(), "7+8×2" in texts && "23" in texts)
    }

    @Test
    fun clearAndDelete() {
        press("1 2 3 ←")
        assertTrue("12" in ScreenDriver.texts(activity))
        press("+ 4 = C")
        assertEquals("", viewModel().expression.value)
        assertEquals("0", viewModel().result.value)
        // The earlier result 16 (12+4) must be gone from the screen too, not only from the view
        // model.
        assertTrue("16" !in ScreenDriver.texts(activity))
    }

    @Test
    fun divisionByZeroReachesTheToast() {
        press("8 ÷ 0 =")
        assertEquals("除数不能为零", ShadowToast.getTextOfLatestToast())
        // The failed division leaves the result at 0 instead of keeping a partial value.
        assertEquals("0", viewModel().result.value)
    }

    @Test
    fun withVoiceOnTheKeysAndTheResultAreSpoken() {
        assertTrue(viewModel().voiceEnabled.value)
        press("7 + 8 × 2 =")
        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech).spokenTextList
        val digits = ChineseNumberFormatter(8)
        // Spoken items follow press order, with each operand read through ChineseNumberFormatter
        // and each operator as a word; = adds no word of its own, only the result.
        assertEquals(listOf(digits.toDecimalText(7.0), "加", digits.toDecimalText(8.0), "乘以", digits.toDecimalText(2.0), digits.toDecimalText(23.0)), spoken)
    }
}
