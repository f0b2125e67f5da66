package lazyinit

// Stands in for the renamed kotlin.SynchronizedLazyImpl.
class SynchronizedLazyValue(val initializer: () -> Any?) : LazyValue
