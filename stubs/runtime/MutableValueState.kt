package runtime

// Stands in for the renamed B.f0_2.
typealias MutableValueState = B.f0_2
