package coroutines

// Stands in for the renamed kotlin.coroutines.Continuation.
typealias Resumable<T> = kotlin.coroutines.Continuation<T>
