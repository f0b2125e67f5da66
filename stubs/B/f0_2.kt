package B

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Stands in for the renamed androidx.compose.runtime.MutableState: hands on to the real state.
open class f0_2(val state: State<Any?>) : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(v) { (state as MutableState<Any?>).value = v }

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}
