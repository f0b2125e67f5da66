package node

// Stands in for the renamed SemanticsModifierNode.
open class SemanticsNodeModifier : ui.ModifierNode() {
    open fun mergesDescendants(): Boolean = false
}
