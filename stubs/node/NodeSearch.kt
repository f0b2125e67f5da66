package node

import collection.NodeVector
import ui.ModifierNode

// Stands in for the renamed DelegatableNode pop helper.
object NodeSearch {
    @JvmStatic
    fun pop(stack: NodeVector?): ModifierNode? {
        if (stack == null || stack.size == 0) return null
        val node = stack.content[--stack.size]
        stack.content[stack.size] = null
        return node
    }
}
