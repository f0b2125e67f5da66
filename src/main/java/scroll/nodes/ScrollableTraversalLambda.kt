@file:Suppress("INVISIBLE_REFERENCE")

package scroll.nodes

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref
import owner.TraversalOwner

// Node traversal callback: kind 0 decides whether to descend into a node, kind 1 records a match in the shared flag.
class ScrollableTraversalLambda : (Any?) -> Any? {
    val kind: Int
    val node: Ref.BooleanRef

    constructor(owner: TraversalOwner, traversalNode: TraversalNode, node: Ref.BooleanRef) {
        kind = 0
        this.node = node
    }

    constructor(node: Ref.BooleanRef) {
        kind = 1
        this.node = node
    }

    /**
     * kind is fixed by the constructor: the three-argument form gives 0 and the one-argument form
     * gives 1.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val traversalNode = value as TraversalNode
            // A node with shouldVisit false has its whole subtree skipped, but traversal still
            // goes on to the following nodes.
            if (!traversalNode.shouldVisit) TraverseDescendantsAction.SkipSubtreeAndContinueTraversal else {
                node.element = node.element
                TraverseDescendantsAction.ContinueTraversal
            }
        }
        else -> {
            if (node.element) {
                node.element = true
                false
            } else {
                // With the flag unset, an enabled scrollable container sets it and stops the
                // traversal; a disabled one leaves it unset and the traversal goes on.
                node.element = (value as ScrollableContainerNode).enabled
                !node.element
            }
        }
    }
}
