// Stands in for L1.J_2, the shrunk name of kotlinx.coroutines' StateFlowImpl: a real MutableStateFlow,
// with j(expect, update) for its updateState (a null expect sets the value, as setValue does) and h for setValue.
package L1

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class J_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun j(expect: Any?, update: T): Boolean = if (expect == null) { value = update; true } else compareAndSet(expect as T, update)

    fun h(update: T) { value = update }
}
