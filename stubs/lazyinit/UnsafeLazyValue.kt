package lazyinit

// Stands in for the renamed kotlin.UnsafeLazyImpl (its initializer and cached value).
class UnsafeLazyValue : LazyValue {
    var initializer: internal.LambdaBase? = null
    var cached: Any? = null
}
