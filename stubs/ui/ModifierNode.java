// Stands in for ui.ModifierNode, the renamed Compose Modifier.Node internal (its chain links and kind masks).
package ui;

public class ModifierNode {
    public ModifierNode coordinator;
    public boolean attached;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindMask;
    public int aggregateMask;
    public int kindSet;
    public int childKindSet;

    public ModifierNode getSelf() {
        return this;
    }
}
