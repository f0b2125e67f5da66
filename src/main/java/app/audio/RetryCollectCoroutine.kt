/*
 * Loops without ever returning. Each pass builds an m.a_2 with the shared attempt FloatRef and
 * hands it to B.d_2.A's result. Once attempt has been set to 0.0f, each pass also starts a new
 * flow through L1.x_2.e.
 */
package app.audio

import B.X0_2
import B.f0_2
import B.r0_2

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class RetryCollectCoroutine(
    val flowSource: f0_2,
    val config: app.audio.G_2,
) {
    suspend operator fun invoke(flowValue: CoroutineScope): Nothing {
        val attempt = Ref.FloatRef()
        // Starting at 1.0f means the closing branch is skipped until something holding this ref
        // sets it to 0.0f.
        attempt.element = 1.0f
        while (true) {
            val retryCount = m.a_2(flowSource, config, attempt, flowValue, 1)
            if (coroutineContext[k0.o0_2.d] != null) {
                throw ClassCastException()
            }
            B.d_2.A(coroutineContext).O(retryCount)
            if (attempt.element == 0.0f) {
                val fn = X0_2(A0.b_2(14, flowValue), null)
                val flow = r0_2(fn)
                L1.x_2.e(flow, app.audio.E_2(2, null))
            }
        }
    }
}
