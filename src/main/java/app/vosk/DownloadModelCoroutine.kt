/*
 * Downloads the model zip into the cache directory and extracts it into filesDir/vosk-model. It
 * then reports success or failure to the handler on the main dispatcher. Any exception from
 * downloading or extracting goes to the failure path.
 */
package app.vosk

import android.util.Log

import app.calculator.ui.GraphicsLayerAction
import app.calculator.ui.ModelDownloadHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

class DownloadModelCoroutine(
    val manager: VoskModelManager,
    val listener: GraphicsLayerAction,
    val state: ModelDownloadHandler,
) {
    suspend operator fun invoke() {
        try {
            val modelZip = File(manager.app.cacheDir, "vosk-model-small-cn-0.22.zip")
            VoskModelManager.downloadModel(manager, modelZip, listener)
            VoskModelManager.extractModel(manager, modelZip, File(manager.app.filesDir, "vosk-model"))
            // The zip is removed only after extraction succeeds, because any earlier throw jumps
            // straight to the catch.
            modelZip.delete()
            Log.d("VoskVoiceService", "Model downloaded and extracted")
            // Switching to Dispatchers.Main makes the handler run on the main thread whichever
            // dispatcher this coroutine started on.
            withContext(Dispatchers.Main) {
                ModelReadyCoroutine(state, null).invoke()
            }
        } catch (e: Exception) {
            Log.e("VoskVoiceService", "Model download failed: " + e.message, e)
            withContext(Dispatchers.Main) {
                ModelFailedCoroutine(state, null).invoke()
            }
        }
    }
}
