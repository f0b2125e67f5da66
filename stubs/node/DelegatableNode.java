// Stands in for node.DelegatableNode, the renamed Compose DelegatableNode internal.
package node;

public interface DelegatableNode {
}
