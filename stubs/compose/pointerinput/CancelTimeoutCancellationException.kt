// Stands in for the renamed Compose internal exception that cancels a pointer-event timeout.
package compose.pointerinput

import java.util.concurrent.CancellationException

object CancelTimeoutCancellationException : CancellationException()
