/*
 * Speaks text through one TextToSpeech engine and sets the Chinese locale once initialisation
 * reports SUCCESS.
 */
package app.vosk

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/** Spoken feedback in Chinese through Android's TextToSpeech. */
class SpeechAnnouncer(context: Context) : TextToSpeech.OnInitListener {
    private val tts = TextToSpeech(context, this)

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.CHINESE)
    }

    fun speak(text: String) {
        // QUEUE_FLUSH drops any queued speech, so each call cuts off the one before.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "suanli")
    }
}
