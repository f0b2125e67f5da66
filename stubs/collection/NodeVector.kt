package collection

import ui.ModifierNode

// Stands in for the renamed MutableVector of modifier nodes (a stack).
class NodeVector(var content: Array<ModifierNode?>) {
    var size = 0

    fun add(node: ModifierNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }
}
