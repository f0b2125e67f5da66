package app.vosk

import B.f0_2
import B.j0_2
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.calculator.ui.StartupCoroutine
import app.viewmodel.CalcViewModel
import com.synetec.voicecalc.app.SuanLiApp
import java.io.File
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The model download the dialog's confirm starts (StartupCoroutine), served from 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SuanLiApp::class)
class ModelDownloadTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication() as SuanLiApp
    private val progressSeen = mutableSetOf<Int>()

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("vosk.model.url")
    }

    /** Runs the download as the voice panel does and keeps the main looper going until it ends. */
    private fun download(response: MockResponse): VoskModelManager {
        server.enqueue(response)
        System.setProperty("vosk.model.url", "http://127.0.0.1:${server.port}/vosk-model.zip")
        val manager = VoskModelManager(app)
        val progress = j0_2(0)
        val startup = StartupCoroutine(manager, progress, app, CalcViewModel(app),
            f0_2(mutableStateOf<Any?>(false)), f0_2(mutableStateOf<Any?>(false)))
        val job = CoroutineScope(Dispatchers.Main).launch { startup.invoke() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            progressSeen.add(progress.g())
            Thread.sleep(5)
        }
        assertEquals(-1, progress.g())
        return manager
    }

    @Test
    fun downloadExtractsTheModelThenSetUpFails() {
        // A made-up model: Vosk refuses it on x86-64; on Arm its native library is missing.
        val zip = Buffer()
        ZipOutputStream(zip.outputStream()).use { out ->
            for (name in listOf("am/final.mdl", "graph/HCLr.fst", "conf/model.conf")) {
                out.putNextEntry(ZipEntry(name))
                out.write(ByteArray(20000).also { Random(1).nextBytes(it) })
            }
        }
        val manager = download(MockResponse().setBody(zip).throttleBody(8192, 20, TimeUnit.MILLISECONDS))

        assertTrue(progressSeen.toString(), progressSeen.any { it in 1..100 })
        assertTrue(manager.isModelInstalled)
        assertEquals(20000L, File(app.filesDir, "vosk-model/conf/model.conf").length())
        assertFalse(File(app.cacheDir, "vosk-model-small-cn-0.22.zip").exists())
        assertFalse(manager.modelReady)
        assertEquals(null, manager.speechService)
        assertEquals("语音识别初始化失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedDownloadReportsFailure() {
        val manager = download(MockResponse().setResponseCode(404))

        assertFalse(progressSeen.any { it > 0 })
        assertFalse(manager.isModelInstalled)
        assertEquals("模型下载失败，请检查网络后重试", ShadowToast.getTextOfLatestToast())
    }
}
