package lazyinit

// Stands in for the renamed kotlin.Lazy.
interface LazyValue
