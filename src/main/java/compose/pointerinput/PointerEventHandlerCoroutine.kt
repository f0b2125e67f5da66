/*
 * Runs one pointer-input handler as a continuation of its own. When the handler body finishes,
 * resumeWith detaches it from the node's handler list and forwards the result to completion.
 * awaitPointerEvent parks the handler by storing its continuation and the requested pass.
 * withTimeout launches a PointerEventTimer in the node's scope, which later fails that stored
 * continuation with a timeout exception. The one- and two-letter overrides forward to the node,
 * except G and a0, which multiply or divide by e().
 */
package compose.pointerinput

import C0.b_2
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerEventHandlerCoroutine(
    val node: PointerInputNode,
    val completion: CancellableContinuation<Any?>
) : b_2, Continuation<Any?> {
    /**
     * An empty context, so this continuation itself carries no dispatcher or job.
     */
    override val context: CoroutineContext get() = EmptyCoroutineContext
    var pointerAwaiter: CancellableContinuation<Any?>? = null
    /**
     * The same node as node, under the name e that the forwarding overrides use.
     */
    val e: PointerInputNode = node
    var awaitPass: PointerEventPass = PointerEventPass.Main

    override fun resumeWith(result: Result<Any?>) {
        // The handler is removed under the handlers' lock and always before completion is resumed.
        synchronized(node.pointerHandlers) { node.pointerHandlers.remove(this) }
        completion.resumeWith(result)
    }

    override fun A(l: Long): Long = e.A(l)

    override fun C(f1: Float): Long = e.C(f1)

    /**
     * G and a0 undo each other when e() is non-zero. With e() = 2, G(3f) = 6f and a0(6f) = 3f.
     */
    override fun G(f1: Float): Float = e.e() * f1

    override fun H(l: Long): Float = e.H(l)

    override fun S(f1: Float): Long = e.S(f1)

    override fun Z(l: Long): Float = e.Z(l)

    override fun a0(f1: Float): Float = f1 / e.e()

    override fun e(): Float = e.e()

    override fun j(f1: Float): Int = e.j(f1)

    override fun p(): Float = e.p()

    // Suspends until the stored continuation is resumed; remembers the requested pass.
    suspend fun awaitPointerEvent(pass: PointerEventPass): Any? =
        suspendCancellableCoroutine<Any?> { cont ->
            awaitPass = pass
            pointerAwaiter = cont
        }

    fun viewConfiguration(): ViewConfiguration = j0.f.q(node).v

    suspend fun <T> withTimeout(
        timeoutMillis: Long,
        block: suspend PointerEventHandlerCoroutine.() -> T
    ): T {
        // A non-positive timeout fails any pending awaiter at once. The timer is still launched
        // and block still runs.
        if (timeoutMillis <= 0L) {
            pointerAwaiter?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
        }
        // The timer runs in the node's scope, so finally must cancel it to stop a late timeout.
        val job = node.coroutineScope().launch { PointerEventTimer(timeoutMillis, this@PointerEventHandlerCoroutine)() }
        try {
            return block()
        } finally {
            job.cancel(CancelTimeoutCancellationException)
        }
    }

    /**
     * Like withTimeout, but a timeout returns null.
     */
    suspend fun <T> withTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend PointerEventHandlerCoroutine.() -> T
    ): T? = try {
        withTimeout(timeoutMillis, block)
    } catch (e: PointerEventTimeoutCancellationException) {
        null
    }
}
