package layout

// Stands in for the renamed InsetsPaddingValues.
class InsetPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
