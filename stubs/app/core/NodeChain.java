// Stands in for app.core.NodeChain, the renamed Compose NodeChain internal (first and last node of a layout node's chain).
package app.core;

import ui.ModifierNode;

public class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;
}
