// Stands in for node.LayoutTreeNode, the renamed Compose LayoutNode internal (its node chain and parent).
package node;

import app.core.NodeChain;

public class LayoutTreeNode {
    public NodeChain chain;

    public LayoutTreeNode parentNode() {
        return null;
    }
}
