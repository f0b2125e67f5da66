// Stands in for compose.nestedscroll.NestedScrollParentNode, the renamed Compose TraversableNode internal of NestedScrollNode.
package compose.nestedscroll;

public interface NestedScrollParentNode {
    Object nodeName();

    default void refreshNode() {
    }
}
