package semantics

// Stands in for the renamed SemanticsNode.
class SemanticsTreeNode(val outerNode: ui.ModifierNode, val mergingEnabled: Boolean, val layoutNode: node.UiNode, val config: Any)
