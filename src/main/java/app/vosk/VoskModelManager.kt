/*
 * Keeps the speech model state for the app object. It checks at construction whether the Vosk
 * native library loads and checks on request whether the model files are present. A suspend entry
 * point delegates to DownloadModelCoroutine, which calls the two static helpers in order: first a
 * streaming HTTP download that reports percent progress, then a zip extraction. Extraction rejects
 * any entry that resolves outside the target directory.
 */
package app.vosk

import android.util.Log

import app.calculator.ui.GraphicsLayerAction
import app.calculator.ui.ModelDownloadHandler

import com.synetec.voicecalc.app.SuanLiApp

import org.vosk.android.SpeechService

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

class VoskModelManager(
    val app: SuanLiApp,
) {
    @JvmField
    var speechService: SpeechService? = null
    var modelReady: Boolean = false
        set(value) { field = value }
    /**
     * Starts as true, and in this class only the init block sets it to false.
     */
    var voskAvailable: Boolean = true
        set(value) { field = value }

    /**
     * If Vosk's native library cannot load (there is none for Arm), voskAvailable becomes false
     * instead of construction failing. Error is caught too, because a missing native library
     * surfaces as a linkage Error.
     */
    init {
        try {
            // Initializing LibVosk makes JNA load Vosk's native library
            Class.forName("org.vosk.LibVosk")
        } catch (error: Exception) {
            Log.e("VoskVoiceService", "Vosk/JNA not available: " + error.message)
            voskAvailable = false
        } catch (error: Error) {
            Log.e("VoskVoiceService", "Vosk/JNA load error: " + error.message)
            voskAvailable = false
        }
    }

    val isModelInstalled: Boolean
        get() {
            val modelDir = File(app.filesDir, "vosk-model")
            // All three must exist, so a directory left without its am or graph entries counts as
            // not installed.
            return modelDir.exists() && File(modelDir, "am").exists() && File(modelDir, "graph").exists()
        }

    /** Downloads and extracts the model; the outcome reaches onDone on the main dispatcher. */
    suspend fun downloadModel(onProgress: GraphicsLayerAction, onDone: ModelDownloadHandler) {
        DownloadModelCoroutine(this, onProgress, onDone).invoke()
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun downloadModel(manager: VoskModelManager, file: File, listener: GraphicsLayerAction) {
            // The system property, when set, replaces the built-in download address.
            val connection = URL(System.getProperty("vosk.model.url", "https://downloads.example/app-store/vosk-model-small-cn-0.22.zip")).openConnection() as HttpURLConnection
            connection.connect()
            // The value is -1 when the server sends no length, which is why progress is reported
            // only when it is positive.
            val totalBytes = connection.contentLength

            var downloadedBytes: Long = 0
            connection.inputStream.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val bytesRead = inputStream.read(buffer)
                        if (bytesRead == -1) break
                        outputStream.write(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead.toLong()
                        if (totalBytes > 0) {
                            // The percentage is computed in Long before conversion; for example,
                            // 5,000,000 of 20,000,000 bytes gives 25.
                            listener.invoke((downloadedBytes * 100 / totalBytes).toInt())
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun extractModel(manager: VoskModelManager, file: File, targetDir: File) {
            targetDir.mkdirs()
            // A canonical path resolves ".." and symbolic links, so entry paths compare against it
            // reliably.
            val targetPath = targetDir.canonicalPath
            ZipInputStream(FileInputStream(file)).use { zipInput: ZipInputStream ->
                var entry = zipInput.nextEntry
                while (entry != null) {
                    val entryFile = File(targetDir, entry.name)
                    // Reject entries that would be written outside the target directory
                    val entryPath = entryFile.canonicalPath
                    // The separator stops a sibling such as vosk-model2 from passing the prefix
                    // test, and an entry named ../x resolves to filesDir/x, which fails the test
                    // and is rejected.
                    if (entryPath != targetPath && !entryPath.startsWith(targetPath + File.separator)) {
                        throw IOException("Zip entry outside target directory: " + entry.name)
                    }
                    if (entry.isDirectory) {
                        entryFile.mkdirs()
                    } else {
                        // The parent directories are created here because an archive may list a
                        // file before, or without, its directory entry.
                        entryFile.parentFile?.mkdirs()
                        FileOutputStream(entryFile).use { outputStream: FileOutputStream ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val bytesRead = zipInput.read(buffer)
                                if (bytesRead == -1) break
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                    // Each entry is closed before the next one is read, so every file receives
                    // only its own bytes.
                    zipInput.closeEntry()
                    entry = zipInput.nextEntry
                }
            }
        }
    }
}
