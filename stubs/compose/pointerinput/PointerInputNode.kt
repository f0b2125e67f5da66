// Stands in for the renamed Compose SuspendingPointerInputModifierNodeImpl internal.
package compose.pointerinput

import C0.b_2
import kotlinx.coroutines.CoroutineScope

abstract class PointerInputNode : b_2 {
    // The pointer handlers, also the lock they are removed under.
    val pointerHandlers = Handlers()

    abstract fun coroutineScope(): CoroutineScope

    abstract suspend fun pointerInputHandler(node: PointerInputNode)

    class Handlers {
        fun remove(handler: Any?) {
        }
    }
}
