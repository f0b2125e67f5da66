package B

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

// Stands in for the renamed androidx.compose.runtime.MutableIntState (g = intValue, h = set).
class j0_2(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun g(): Int = intValue
    fun h(value: Int) { intValue = value }
}
