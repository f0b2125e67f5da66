package input

// Stands in for the renamed input of the recovered abstract transform.
open class InputData
