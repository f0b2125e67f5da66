package runtime

// Stands in for the renamed androidx.compose.runtime.State<Any?>.
typealias ValueState = androidx.compose.runtime.State<Any?>
