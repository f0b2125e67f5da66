package collections

// Stands in for the renamed kotlin.collections AbstractList copy.
open class ArrayBackedList
