package functions

// Stands in for the renamed kotlin.jvm.functions.Function1.
typealias Callback1 = (Any?) -> Any?
