/*
 * Runs a single pass over the shared state object. It stores the value derived from progress, sets
 * state.d to true and runs m.e_2.b on a fresh m.m_2 built from state.c. It then resets state.c and
 * state.d and returns that m.m_2 with an end code. The same reset runs on a normal return and on
 * cancellation.
 */
package app.audio

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellationException

class CancellableRunCoroutine(
    val state: m.d_2,
    val progress: Any?,
    val label: app.audio.U_2,
    val owner: Long,
    val runner: (Any?) -> Any?,
) {
    suspend operator fun invoke(): m.j_2 {
        try {
            state.c.f = state.a.a.invoke(progress) as m.r_2
            state.e.value = label.c
            state.d.value = true
            val current = state.c
            val runState = m.m_2(current.d, current.e.value, m.e_2.c(current.f), current.g, Long.MIN_VALUE, current.i)
            val clamped = Ref.BooleanRef()
            m.e_2.b(runState, label, owner, m.a_2(state, runState, runner, clamped, 0))
            // The code is 1 when the BooleanRef handed to m.a_2 was set to true during the run,
            // and 2 otherwise.
            val endReason = if (!clamped.element) 2 else 1
            val finished = state.c
            finished.f.d()
            finished.g = Long.MIN_VALUE
            state.d.value = false
            return m.j_2(runState, endReason)
        } catch (e: CancellationException) {
            val cancelled = state.c
            cancelled.f.d()
            cancelled.g = Long.MIN_VALUE
            state.d.value = false
            // The exception is rethrown after the reset so that cancellation still reaches the
            // caller.
            throw e
        }
    }
}
