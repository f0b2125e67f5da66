package continuation

import kotlin.coroutines.Continuation

// Stands in for the renamed kotlin.coroutines.jvm.internal.BaseContinuationImpl (its create).
abstract class BaseResumable {
    abstract fun create(receiver: Continuation<Any?>, completion: Continuation<Any?>): Continuation<Any?>
}
