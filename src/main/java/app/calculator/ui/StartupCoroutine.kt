/*
 * Starts a model download without blocking the caller. invoke builds two callbacks from the
 * constructor's dependencies and passes both to the manager's downloadModel.
 */
package app.calculator.ui

import B.f0_2
import B.j0_2
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewmodel.CalcViewModel
import app.vosk.VoskModelManager

class StartupCoroutine(
    private val lifecycle: VoskModelManager,
    private val config: j0_2,
    private val context: Context,
    private val repository: CalcViewModel,
    private val primaryStore: f0_2,
    private val secondaryStore: f0_2
) {
    /**
     * Suspends the caller until downloadModel returns. Both callbacks are created on the caller's
     * thread before the dispatcher switch.
     */
    suspend fun invoke() {
        val onConfig = GraphicsLayerAction(config, 1)
        val onReady = ModelDownloadHandler(context, config, lifecycle, repository, primaryStore, secondaryStore)
        // Running downloadModel on Dispatchers.Default keeps it off the main thread when invoke is
        // called from there.
        withContext(Dispatchers.Default) {
            lifecycle.downloadModel(onConfig, onReady)
        }
    }
}
