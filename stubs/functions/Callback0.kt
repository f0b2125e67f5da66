package functions

// Stands in for the renamed kotlin.jvm.functions.Function0.
typealias Callback0 = () -> Any?
