package node;

import androidx.compose.ui.node.ComposeUiNode;

// Stands in for the renamed ComposeUiNode constructor and setters.
public final class NodeOps {
    public static final NodeFactory Constructor = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final NodeUpdate SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy()::invoke;
    public static final NodeUpdate SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals()::invoke;
    public static final NodeUpdate SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash()::invoke;
    public static final NodeUpdate SetModifier = ComposeUiNode.Companion.getSetModifier()::invoke;
}
