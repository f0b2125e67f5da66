package starters

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stands in for the renamed kotlin.coroutines.intrinsics ContextStart continuation of createCoroutineUnintercepted.
class ContextStart(val completion: Continuation<Any?>, override val context: CoroutineContext, val block: Any?, val receiver: Any?) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}
