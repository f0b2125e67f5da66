// Stands in for node.NodeTraversal, the renamed Compose DelegatableNode traversal helpers.
package node;

import collection.MutableVector;

import ui.ModifierNode;

public final class NodeTraversal {
    private NodeTraversal() {}

    public static LayoutTreeNode layoutNodeOf(DelegatableNode node) {
        return null;
    }

    /** Removes and returns the last node of the vector, or null when there is none. */
    public static ModifierNode popLast(MutableVector vector) {
        if (vector == null || !vector.isNotEmpty()) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }

    public static void addChildren(MutableVector vector, ModifierNode node) {
    }
}
