// Stands in for k0.o0_2, the renamed Compose InfiniteAnimationPolicy internal, a coroutine context element keyed by d.
package k0

import kotlin.coroutines.CoroutineContext

interface o0_2 : CoroutineContext.Element {
    companion object d : CoroutineContext.Key<o0_2>
}
