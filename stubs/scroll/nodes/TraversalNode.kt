// Stands in for scroll.nodes.TraversalNode, a renamed Compose scrollable traversal node internal.
package scroll.nodes

interface TraversalNode {
    val shouldVisit: Boolean
}
