/*
 * Registers this node as the owner's active nested-scroll node while attached. On detach it
 * unregisters only if it is still the active one, so a newer node that has since taken over is not
 * cleared.
 */
package compose.nestedscroll;

import core.NestedScrollOwner;

import node.DelegatingNode;

import lifecycle.LifecycleNode;

public final class NestedScrollNode extends DelegatingNode implements LifecycleNode, NestedScrollParentNode {
    public NestedScrollOwner owner;

    @Override
    public final void onAttach() {
        this.owner.activeNode = this;
        refreshNode();
    }

    @Override
    public final void onDetach() {
        NestedScrollOwner nestedScrollOwner = this.owner;
        if (nestedScrollOwner.activeNode == this) {
            nestedScrollOwner.activeNode = null;
        }
    }

    @Override
    public final Object nodeName() {
        return "androidx.compose.ui.input.nestedscroll.NestedScrollNode";
    }
}
