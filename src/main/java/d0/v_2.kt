package d0

import C0.b_2
import androidx.compose.ui.input.pointer.PointerEventPass as h_2
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as i_2
import androidx.compose.ui.platform.ViewConfiguration as F0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class v_2(
    val h: x_2,
    val d: CancellableContinuation<Any?>
) : b_2, Continuation<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext
    var f_2: CancellableContinuation<Any?>? = null
    val e: x_2 = h
    var g: h_2 = h_2.Main

    override fun resumeWith(result: Result<Any?>) {
        // The h.w.l call runs under h.w's lock and always before d is resumed.
        synchronized(h.w) { h.w.l(this) }
        d.resumeWith(result)
    }

    override fun A(l: Long): Long = e.A(l)

    override fun C(f1: Float): Long = e.C(f1)

    override fun G(f1: Float): Float = e.e() * f1

    override fun H(l: Long): Float = e.H(l)

    override fun S(f1: Float): Long = e.S(f1)

    override fun Z(l: Long): Float = e.Z(l)

    /**
     * G and a0 undo each other: with e() = 2, G(3) = 6 and a0(6) = 3. A zero e() gives Infinity or
     * NaN.
     */
    override fun a0(f1: Float): Float = f1 / e.e()

    override fun e(): Float = e.e()

    override fun j(f1: Float): Int = e.j(f1)

    override fun p(): Float = e.p()

    // Suspends until the stored continuation is resumed; remembers the requested pass.
    suspend fun a(newState: h_2): Any? =
        suspendCancellableCoroutine<Any?> { cont ->
            g = newState
            // Only the latest continuation is kept; a later call replaces it.
            f_2 = cont
        }

    fun b(): F0_2 = j0.f.q(h).v

    suspend fun <T> c(
        timeoutMillis: Long,
        block: suspend v_2.() -> T
    ): T {
        if (timeoutMillis <= 0L) {
            // A non-positive timeout fails the pending continuation at once, yet block still runs.
            f_2?.resumeWithException(i_2(timeoutMillis))
        }
        // The timer runs in h.f0()'s scope, so finally must cancel it to stop a late timeout.
        val job = h.f0().launch { t_2(timeoutMillis, this@v_2)() }
        try {
            return block()
        } finally {
            job.cancel(a_2.d)
        }
    }

    /**
     * Like c, but a timeout (i_2) returns null.
     */
    suspend fun <T> d(
        timeoutMillis: Long,
        block: suspend v_2.() -> T
    ): T? = try {
        c(timeoutMillis, block)
    } catch (e: i_2) {
        null
    }
}
