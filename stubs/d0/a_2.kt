// Stands in for d0.a_2, the renamed Compose internal holding the exception that cancels a pointer-event timeout.
package d0

import java.util.concurrent.CancellationException

object a_2 {
    val d = CancellationException()
}
