// Stands in for m.m_2, the renamed Compose AnimationState internal.
package m

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class m_2(val d: Any?, value: Any?, var f: r_2, var g: Long, finishedTime: Long, val i: Boolean) {
    val e: MutableState<Any?> = mutableStateOf(value)
}
