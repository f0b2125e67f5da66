package node

// Stands in for the renamed DelegatingNode (its first delegate).
open class DelegatingModifierNode : ui.ModifierNode() {
    @JvmField
    var delegate: ui.ModifierNode? = null
}
