package uilayout

// Stands in for the renamed Measurable (its parent data).
interface Measured {
    fun parentData(): Any?
}
