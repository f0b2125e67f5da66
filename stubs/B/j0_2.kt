package B

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

// Stands in for the renamed androidx.compose.runtime.MutableIntState (g = intValue, h = set), kept where the
// recovered code keeps its mutable states (f0_2).
class j0_2(initial: Int) : f0_2(mutableIntStateOf(initial)) {
    fun g(): Int = (state as MutableIntState).intValue

    fun h(value: Int) {
        (state as MutableIntState).intValue = value
    }
}
