/*
 * Drives MainActivity's voice panel: 🎤 on the keypad opens it, 🎤 inside it is the mic button, and
 * ← returns to the keys. The mic asks for RECORD_AUDIO through an activity-result launcher; with
 * no model installed it then offers a download dialog. The download comes from a MockWebServer
 * whose URL reaches the app through the vosk.model.url system property. Each test gets a fresh
 * activity and server, and stop() shuts the server and clears the property so no test sees
 * another's URL.
 */
package app.screen

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import com.synetec.voicecalc.app.SuanLiApp
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.vosk.android.RecognitionListener
import org.vosk.android.SpeechService

/** Jobs 5-6 through MainActivity: the voice panel, the permission, the model download, Vosk set-up, speech to the display. */
@RunWith(RobolectricTestRunner::class)
class VoicePanelTest {
    private val activity = ScreenDriver.start()
    private val app = activity.application as SuanLiApp
    /**
     * Taken from the application's container; the tests read its model flags and set its
     * speechService before the mic is pressed.
     */
    private val voice = app.container().voiceService
    private val server = MockWebServer()

    private fun texts() = ScreenDriver.texts(activity)

    private fun press(keys: String) = keys.split(" ").forEach { ScreenDriver.press(activity, it) }

    /** 🎤 opens the panel, then its mic button, with the permission already granted. */
    private fun mic() {
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        // The first 🎤 is the keypad key that opens the panel, the second is the panel's mic
        // button.
        press("🎤 🎤")
    }

    /** Answers the permission request the launcher started, as the system's permission screen does. */
    private fun answerPermission(result: Int) {
        // Robolectric records the permission request as a started activity; returning the extras
        // that the request-permissions contract reads lets the launcher's callback run with the
        // chosen grant result.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(RECORD_AUDIO))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        ScreenDriver.idle()
    }

    /** Presses the dialog's 下载 and keeps the looper going while the progress dialog shows; returns the texts seen. */
    private fun download(response: MockResponse): Set<String> {
        server.enqueue(response)
        System.setProperty("vosk.model.url", server.url("/vosk-model.zip").toString())
        mic()
        assertTrue(texts().toString(), "下载语音模型" in texts())
        press("下载")
        val seen = mutableSetOf<String>()
        // The current texts are collected before each check for the progress dialog, so every
        // percentage shown while the throttled body arrives is kept; the sleep gives the download
        // time to advance between looper runs.
        while ("正在下载模型" in texts().also { seen += it }) {
            Thread.sleep(5)
            ScreenDriver.idle()
        }
        return seen
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("vosk.model.url")
    }

    @Test
    fun panelThenBackToTheKeypad() {
        press("🎤")
        assertTrue(texts().toString(), "点击开始说话" in texts() && "=" !in texts())
        press("←")
        assertTrue("=" in texts() && "点击开始说话" !in texts())
    }

    @Test
    fun micAsksForThePermission() {
        shadowOf(app).denyPermissions(RECORD_AUDIO)
        press("🎤 🎤")
        assertEquals(RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        answerPermission(PERMISSION_DENIED)
        assertFalse("下载语音模型" in texts())
        press("🎤")
        answerPermission(PERMISSION_GRANTED)
        assertTrue(texts().toString(), "下载语音模型" in texts())
        press("取消")
        assertFalse("下载语音模型" in texts())
    }

    @Test
    fun downloadWithProgressExtractsTheModelThenSetUpFails() {
        // A made-up model: Vosk refuses it on x86-64; on Arm its native library is missing.
        val seen = download(MockResponse().setBody(ScreenDriver.modelZip()).throttleBody(4096, 100, TimeUnit.MILLISECONDS))
        // Throttling to 4096 bytes per 100 ms makes the download slow enough for at least one
        // intermediate percentage, 1% to 99%, to appear.
        assertTrue(seen.toString(), seen.any { it.matches(Regex("[1-9][0-9]?%")) })
        // Extraction must write the full 20000-byte model.conf into the files directory and remove
        // the zip from the cache.
        assertEquals(20000L, File(app.filesDir, "vosk-model/conf/model.conf").length())
        assertFalse(File(app.cacheDir, "vosk-model-small-cn-0.22.zip").exists())
        // The model counts as installed once extracted, yet set-up fails, so modelReady stays
        // false, the failure toast shows and the panel returns to its idle prompt.
        assertTrue(voice.isModelInstalled && !voice.modelReady)
        assertEquals("语音识别初始化失败", ShadowToast.getTextOfLatestToast())
        assertTrue("点击开始说话" in texts())
    }

    @Test
    fun failedDownloadShowsItsToast() {
        download(MockResponse().setResponseCode(404))
        // A 404 leaves no model installed and shows the download-failure toast.
        assertFalse(voice.isModelInstalled)
        assertEquals("模型下载失败，请检查网络后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recognizedSpeechIsCalculatedIntoTheDisplay() {
        // These two directories are enough for the model to count as installed here, so the mic
        // starts listening instead of offering the download.
        File(app.filesDir, "vosk-model/am").mkdirs()
        File(app.filesDir, "vosk-model/graph").mkdirs()
        var listener: RecognitionListener? = null
        var stopped = false
        // Stands in for a set-up Vosk (no real model here): the app starts it with its listener.
        voice.speechService = object : SpeechService(null, 16000f) {
            override fun startListening(l: RecognitionListener) = true.also { listener = l }
            override fun stop() = true.also { stopped = true }
        }
        voice.modelReady = true
        mic()
        assertTrue(texts().toString(), "点击停止" in texts())
        // The recognised words arrive separated by spaces; the app must still read them as 305 +
        // 20.
        listener!!.onResult("{\"text\":\"三 百 零 五 加 二 十\"}")
        ScreenDriver.idle()
        assertTrue(texts().toString(), "305 + 20" in texts() && "325" in texts() && "点击开始说话" in texts())
        press("🎤")
        // The first press starts listening again, and the mic then shows 🔴, whose press must call
        // stop() on the speech service.
        press("🔴")
        assertTrue(stopped)
    }
}
