/*
 * Stores voice off and the with_unit mode in the settings preferences, then starts MainActivity.
 * It flips both settings through the ⚙ sheet, closes the sheet and enters 52.5. The spoken list
 * must open with the two confirmations and end with the plain reading of the result. A second
 * ScreenDriver.start() must read back voice on and NumeralStyle.PLAIN, so the sheet writes the
 * same preferences the view model loads.
 */
package app.screen

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.lifecycle.ViewModelProvider
import app.numeral.NumeralStyle
import app.viewmodel.CalcViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Job 4 through MainActivity: the settings sheet (⚙) switches voice and the broadcast mode, speaks them and keeps them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun sheetSwitchesVoiceAndModeWhichTheNextStartReads() {
        RuntimeEnvironment.getApplication().getSharedPreferences("suanli_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("voice_enabled", false).putString("broadcast_mode", "with_unit").commit()
        val activity = ScreenDriver.start()
        "⚙ 语音播报 纯数字 Close 5 2 . 5 =".split(" ").forEach { ScreenDriver.press(activity, it) }
        // The sheet's title must be gone once Close is pressed.
        assertTrue("设置" !in ScreenDriver.texts(activity))
        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech).spokenTextList
        assertEquals(listOf("语音播报已开启", "纯数字模式"), spoken.take(2))
        assertEquals("五十二点五", spoken.last())

        val next = ViewModelProvider(ScreenDriver.start())[CalcViewModel::class.java]
        assertEquals(true to NumeralStyle.PLAIN, next.voiceEnabled.value to next.broadcastMode.value)
    }
}
