package insets

// Stands in for the renamed WindowInsets values.
class EdgeInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)
