package compose.pointerinput

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

class PointerEventTimer(
    val e: Long,
    val f: PointerEventHandlerCoroutine
) {
    suspend operator fun invoke() {
        // The wait is split into two delays before the pending continuation fails.
        delay(e - 1)
        delay(1)
        // Does nothing if no continuation is pending, and is skipped if the job is cancelled
        // during the delays.
        f.pointerAwaiter?.resumeWithException(PointerEventTimeoutCancellationException(e))
    }
}
