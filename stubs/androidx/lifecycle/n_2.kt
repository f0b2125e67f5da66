package androidx.lifecycle

// Stands in for the renamed androidx.lifecycle.Lifecycle.State.
typealias n_2 = Lifecycle.State
