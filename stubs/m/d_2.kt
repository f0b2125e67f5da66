// Stands in for m.d_2, the renamed Compose Animatable internal (its state, converter, target and running flag).
package m

import androidx.compose.runtime.MutableState

class d_2(val a: Converter, val c: m_2, val e: MutableState<Any?>, val d: MutableState<Boolean>) {
    class Converter(val a: (Any?) -> Any?)
}
