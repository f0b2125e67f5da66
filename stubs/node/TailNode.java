// Stands in for node.TailNode, the renamed Compose TailModifierNode internal that ends a node chain.
package node;

import ui.ModifierNode;

public class TailNode extends ModifierNode {
}
