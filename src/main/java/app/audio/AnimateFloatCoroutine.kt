/*
 * Until the given scope stops being active, repeatedly builds an m.a0_2 from animationSpec and a
 * scale read once from that scope, then passes each one to B.d_2.A's result.
 */
package app.audio

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class AnimateFloatCoroutine(
    val animationSpec: m.d0_2,
) {
    suspend operator fun invoke(flowSource: CoroutineScope) {
        val scale = m.e_2.e(flowSource.coroutineContext)
        while (flowSource.isActive) {
            val scopeReceiver = m.a0_2(animationSpec, scale)
            B.d_2.A(coroutineContext).O(scopeReceiver)
        }
    }
}
