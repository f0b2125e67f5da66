package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.accessibility.bridge.MultiRoleHelper
import app.core.ChineseNumberFormatter
import app.numeral.NumeralStyle
import app.vosk.SpeechAnnouncer
import B.r0_2
import L1.J_2

/**
 * The calculator's one view model. Its state flows are read by the screen,
 * the keypad handlers and the speech listener; the voice switch and broadcast mode start from the
 * prefs keys SettingsToggleHandler writes.
 */
class CalcViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val prefs = r0_2(application.getSharedPreferences("suanli_settings", Context.MODE_PRIVATE))

    @JvmField
    val speaker = SpeechAnnouncer(application)

    @JvmField
    val numberFormatter = ChineseNumberFormatter(8)

    // The default kind holds the operator table and formats results.
    private val calculator = MultiRoleHelper(0)

    @JvmField
    val expression = J_2("")

    @JvmField
    val result = J_2("0")

    @JvmField
    val history = J_2<List<String>>(emptyList())

    @JvmField
    val voiceEnabled = J_2(settings().getBoolean("voice_enabled", true))

    @JvmField
    val broadcastMode = J_2(if (settings().getString("broadcast_mode", "plain") == "plain") NumeralStyle.PLAIN else NumeralStyle.WITH_UNIT)

    @JvmField
    val voiceListening = J_2(false)

    @JvmField
    val voicePanelVisible = J_2(false)

    @JvmField
    val errorMessage = J_2<String?>(null)

    val expressionText get() = expression
    val displayText get() = result
    val listeningState get() = voiceListening
    val listening get() = voiceListening
    val voiceModeActive get() = voicePanelVisible
    val toastMessage get() = errorMessage
    val status get() = errorMessage

    private fun settings() = prefs.e as android.content.SharedPreferences

    /**
     * Calculates the expression into the result and the history, and reads the result aloud in
     * the broadcast mode while voice is on. A division by zero or a bad expression goes to the
     * error message (the toast) and leaves the result as it was.
     */
    fun evaluate() {
        val text = expression.value
        try {
            val value = calculator.evaluate(text)
            val shown = calculator.formatResult(value)
            result.value = shown
            history.value = history.value + "$text = $shown"
            if (voiceEnabled.value) {
                speaker.speak(if (broadcastMode.value == NumeralStyle.PLAIN) numberFormatter.toDecimalText(value) else numberFormatter.toYuanText(value))
            }
        } catch (e: ArithmeticException) {
            errorMessage.value = e.message
        } catch (e: Exception) {
            errorMessage.value = "\u8868\u8fbe\u5f0f\u9519\u8bef"
        }
    }

    fun calculate() = evaluate()

    fun setVoiceListening(listening: Boolean) {
        voiceListening.value = listening
    }

    fun updateListening(listening: Boolean) = setVoiceListening(listening)

    /** Called when the voice panel starts recognition: listening is on until a result, an error or a stop. */
    fun setVoiceActive(active: Boolean) = setVoiceListening(active)
}
