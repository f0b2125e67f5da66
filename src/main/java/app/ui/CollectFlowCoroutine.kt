/*
 * Wraps an l.q_2 over scopeSource into a flow and collects it with an L1.c_2 built from collector,
 * scopeSource and flowSource.
 */
package app.ui

import B.X0_2
import B.f0_2
import B.r0_2
import B.s0_2

import app.audio.d0_2

class CollectFlowCoroutine(
    val scopeSource: d0_2,
    val flowSource: f0_2,
) {
    suspend operator fun invoke(collector: s0_2) {
        val flowState = r0_2(X0_2(l.q_2(scopeSource, 0), null))
        flowState.i(L1.c_2(collector, scopeSource, flowSource, 3))
    }
}
