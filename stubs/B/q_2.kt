package B

import app.core.Composer

// Stands in for the renamed androidx.compose.runtime.Composer (ComposerImpl) under its shrunk member names.
class q_2(real: androidx.compose.runtime.Composer) : Composer(real) {
    fun Q(key: Int) = real.startReplaceGroup(key)
    fun q(isNode: Boolean) = endGroup(isNode)
    fun f(value: Any?) = real.changed(value)
    fun h(value: Any?) = real.changedInstance(value)
    fun H(): Any? = real.rememberedValue()
    fun Z(value: Any?) = real.updateRememberedValue(value)
    fun y() = real.skipping
    fun L() = real.skipToGroupEnd()
}
