package node;

// Stands in for the renamed androidx.compose.ui.node.ComposeUiNode (its Companion).
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
