package app.screen

import android.Manifest.permission.RECORD_AUDIO
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (see README): runs MainActivity, presses the keys given in -Dkeys (labels separated by
 * spaces), prints the texts the screen shows and saves a PNG of it (-Dpng, default target/screen.png).
 * The voice panel's mic has RECORD_AUDIO; its model comes from -Dvosk.model.url, else a made-up one
 * served from 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenStart {
    @Test
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        val server = MockWebServer()
        if (System.getProperty("vosk.model.url") == null) {
            server.enqueue(MockResponse().setBody(ScreenDriver.modelZip()).throttleBody(4096, 100, TimeUnit.MILLISECONDS))
            System.setProperty("vosk.model.url", server.url("/vosk-model.zip").toString())
        }
        val activity = ScreenDriver.start()
        for (key in System.getProperty("keys", "").split(" ").filter { it.isNotEmpty() }) {
            ScreenDriver.press(activity, key)
            println("$key -> " + ScreenDriver.texts(activity).joinToString(" | "))
        }
        while ("正在下载模型" in ScreenDriver.texts(activity)) {
            Thread.sleep(5)
            ScreenDriver.idle()
        }
        println("Screen texts: " + ScreenDriver.texts(activity).joinToString(" | "))
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        val png = File(System.getProperty("png", "target/screen.png"))
        ScreenDriver.savePng(activity, png)
        println("Screen saved to " + png.absolutePath)
        server.shutdown()
    }
}
