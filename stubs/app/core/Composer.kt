package app.core

// Stands in for the renamed androidx.compose.runtime.Composer as the recovered Java lambdas call it:
// it hands every call on to the real composer and adds the recovered member names.
open class Composer(val real: androidx.compose.runtime.Composer) : androidx.compose.runtime.Composer by real {
    fun startGroup(key: Int) = real.startReplaceGroup(key)
    fun endGroup(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun skipping() = real.skipping
    fun currentCompositionLocalScope() = real.currentCompositionLocalMap

    companion object {
        /** The wrapper for the composer the runtime hands a recovered Java lambda. */
        @JvmStatic
        fun of(composer: Any?): B.q_2 = composer as? B.q_2 ?: B.q_2(composer as androidx.compose.runtime.Composer)
    }
}
