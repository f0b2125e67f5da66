package runtime

// Stands in for the renamed B.j0_2.
typealias IntValueState = B.j0_2
