// Stands in for node.DelegatingNode, the renamed Compose DelegatingNode internal (the first of its delegates).
package node;

import ui.ModifierNode;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
