/*
 * Tests CalcViewModel directly, without the activity. Before building the view model, each test
 * writes voice on and a broadcast mode into the settings preferences. A test then either sets
 * expression and calls evaluate(), or feeds recognition JSON to a MultiRoleHelper built on the
 * view model. Spoken text is read from the shadow of the last TextToSpeech instance.
 */
package app.viewmodel

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableStateOf
import app.accessibility.bridge.MultiRoleHelper
import app.numeral.NumeralStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class CalcViewModelTest {
    private fun viewModel(mode: String = "plain"): CalcViewModel {
        val app = RuntimeEnvironment.getApplication()
        // The view model reads these preferences when it is built, so they are written first,
        // synchronously with commit().
        app.getSharedPreferences("suanli_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("voice_enabled", true).putString("broadcast_mode", mode).commit()
        return CalcViewModel(app)
    }

    private fun spoken(): String =
        Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech).lastSpokenText

    @Test
    fun resultIsSpokenInTheBroadcastMode() {
        val vm = viewModel("with_unit")
        assertEquals(NumeralStyle.WITH_UNIT, vm.broadcastMode.value)
        vm.expression.value = "1.5+1"
        vm.evaluate()
        // 1.5+1 gives 2.5, read with money units in with_unit; changing broadcastMode to PLAIN
        // alters the next evaluation's reading without rebuilding the view model.
        assertEquals("二块五毛", spoken())
        vm.broadcastMode.value = NumeralStyle.PLAIN
        vm.evaluate()
        assertEquals("二点五", spoken())
    }

    @Test
    fun malformedExpressionReachesTheToast() {
        // Keys through KeyPressHandler and the division-by-zero toast: app.screen.ScreenTest.
        val vm = viewModel()
        vm.expression.value = "5+"
        vm.evaluate()
        assertEquals("表达式错误", vm.toastMessage.value)
        assertEquals("0", vm.result.value)
    }

    @Test
    fun numeralWordsUpToThousands() {
        val vm = viewModel()
        val listener = MultiRoleHelper(vm, 9, mutableStateOf(false))
        for ((words, expression) in listOf("一千二百三十四乘二" to "1234 × 2", "十五减三" to "15 - 3",
                "一千零二加两千" to "1002 + 2000", "九十九除以三" to "99 ÷ 3")) {
            // Each result replaces the expression; the last one, 99 ÷ 3, leaves 33 as the result,
            // so recognised speech is also evaluated.
            listener.onResult("{\"text\":\"$words\"}")
            assertEquals(expression, vm.expression.value)
        }
        assertEquals("33", vm.result.value)
    }

    @Test
    fun blankAndUnreadableSpeechSetTheStatus() {
        val vm = viewModel()
        val listener = MultiRoleHelper(vm, 9, mutableStateOf(false))
        listener.onResult("{\"text\":\" \"}")
        assertEquals("未识别到语音", vm.status.value)
        listener.onResult("{\"text\":\"你好\"}")
        assertEquals("无法识别: 你好", vm.status.value)
        assertEquals("", vm.expression.value)
        vm.setVoiceActive(true)
        // After setVoiceActive(true), a timeout must leave listening false.
        listener.onTimeout()
        assertFalse(vm.listening.value)
    }
}
