package starters

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stands in for the renamed kotlin.coroutines.intrinsics RestrictedStart continuation of createCoroutineUnintercepted.
class RestrictedStart(val completion: Continuation<Any?>, val receiver: Any?, val block: Any?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion.context
    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}
