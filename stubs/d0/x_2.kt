// Stands in for d0.x_2, the renamed Compose SuspendingPointerInputModifierNodeImpl internal.
package d0

import C0.b_2
import kotlinx.coroutines.CoroutineScope

abstract class x_2 : b_2 {
    // The pointer handlers, also the lock they are removed under.
    val w = Handlers()

    abstract fun f0(): CoroutineScope

    abstract suspend fun t(node: x_2)

    class Handlers {
        fun l(handler: Any?) {
        }
    }
}
