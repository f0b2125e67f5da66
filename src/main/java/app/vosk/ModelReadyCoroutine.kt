package app.vosk

import app.calculator.ui.ModelDownloadHandler

import kotlin.coroutines.Continuation

/** Reports a downloaded and extracted model: the handler goes on to model set-up. */
class ModelReadyCoroutine(
    val state: ModelDownloadHandler,
    val completion: Continuation<Unit>?,
) {
    operator fun invoke() {
        state.invoke(true)
    }
}
