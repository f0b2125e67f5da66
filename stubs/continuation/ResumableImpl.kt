package continuation

import kotlin.coroutines.Continuation

// Stands in for the renamed kotlin.coroutines.jvm.internal.ContinuationImpl (its intercepted).
abstract class ResumableImpl : Continuation<Any?> {
    abstract fun intercepted(): Continuation<Any?>?
}
