package d0

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as i_2
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

class t_2(
    val e: Long,
    val f: v_2
) {
    suspend operator fun invoke() {
        // The wait is split into two delays before the pending continuation fails.
        delay(e - 1)
        delay(1)
        // Does nothing if no continuation is pending, and is skipped if the job is cancelled
        // during the delays.
        f.f_2?.resumeWithException(i_2(e))
    }
}
