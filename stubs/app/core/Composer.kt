@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.core

import androidx.compose.runtime.CompositionLocal

// Stands in for the renamed androidx.compose.runtime.Composer as the recovered Java lambdas call it. The real
// Composer is a sealed interface, so this wraps it (real), hands each call on, and adds the recovered names;
// of() wraps the composer the runtime hands a lambda.
open class Composer(@JvmField val real: androidx.compose.runtime.Composer) {
    fun startGroup(key: Int) = real.startReplaceGroup(key)
    fun endGroup(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun skipping() = real.skipping
    fun skipToGroupEnd() = real.skipToGroupEnd()
    fun getInserting() = real.inserting
    fun getCompoundKeyHash() = real.compoundKeyHash
    fun currentCompositionLocalScope() = real.currentCompositionLocalMap
    fun startNode() = real.startNode()
    fun <T> createNode(factory: () -> T) = real.createNode(factory)
    fun useNode() = real.useNode()
    fun rememberedValue(): Any? = real.rememberedValue()
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun changed(value: Any?) = real.changed(value)
    fun consume(local: CompositionLocal<*>): Any? = real.consume(local)

    companion object {
        @JvmStatic
        fun of(composer: Any?): B.q_2 = composer as? B.q_2 ?: B.q_2(unwrap(composer))

        /** The real composer, whether given wrapped or not. */
        @JvmStatic
        fun unwrap(composer: Any?): androidx.compose.runtime.Composer =
            (composer as? Composer)?.real ?: composer as androidx.compose.runtime.Composer
    }
}
