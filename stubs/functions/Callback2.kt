package functions

// Stands in for the renamed kotlin.jvm.functions.Function2.
typealias Callback2 = (Any?, Any?) -> Any?
