package app.vosk

import app.calculator.ui.ModelDownloadHandler

import kotlin.coroutines.Continuation

/** Reports a failed download or extraction: the handler shows its failure toast. */
class ModelFailedCoroutine(
    val state: ModelDownloadHandler,
    val completion: Continuation<Unit>?,
) {
    operator fun invoke() {
        state.invoke(false)
    }
}
