/*
 * Interface for nodes that read modifier locals. readLocal finds the nearest provider above the
 * calling node, first through the parent links of its own modifier chain, then through each
 * ancestor layout node's chain starting at its tail. If none is found it falls back to the key's
 * default lambda. A node acts as a provider by overriding getDelegateScope; the default scope
 * holds no keys.
 */
package app.modifierlocal;

import app.core.NodeChain;
import app.voice.ui.VoiceScreen;

import collection.MutableVector;

import kotlin.jvm.functions.Function0;

import node.DelegatableNode;
import node.DelegatingNode;
import node.LayoutTreeNode;
import node.NodeTraversal;
import node.TailNode;

import ui.ModifierNode;

public interface ModifierLocalConsumerNode extends ModifierLocalReadScope, DelegatableNode {
    // Searches the ancestors for a node providing the key; falls back to the key's default.
    @Override
    default Object readLocal(ModifierLocalKey key) {
        // The node must be attached; otherwise throwIllegalState runs and throw null stops the
        // method.
        ModifierNode node = ((ModifierNode) this).coordinator;
        boolean attached = node.attached;
        if (!attached) {
            VoiceScreen.throwIllegalState("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so a node never reads a value from its own delegate
        // scope.
        ModifierNode current = node.parent;
        LayoutTreeNode layoutNode = NodeTraversal.layoutNodeOf(this);
        while (layoutNode != null) {
            // Bit 32 marks modifier-local nodes; when the chain head's aggregateMask lacks it,
            // this layout node's chain is not scanned at all.
            if ((((ModifierNode) layoutNode.chain.head).aggregateMask & 32) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindMask & 32) != 0) {
                        ModifierNode candidate = current;
                        MutableVector stack = null;
                        // Depth-first search of delegates. A DelegatingNode with exactly one
                        // bit-32 delegate continues straight into it; with two or more, all are
                        // pushed onto a lazily created stack and the next candidate is popped from
                        // it. The first consumer whose scope has the key wins.
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalConsumerNode) {
                                ModifierLocalConsumerNode consumer = (ModifierLocalConsumerNode) candidate;
                                if (consumer.getDelegateScope().hasLocal(key)) {
                                    return consumer.getDelegateScope().getLocalValue(key);
                                }
                            } else if ((candidate.kindMask & 32) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 32) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTraversal.popLast(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and restarts from the tail of its chain; with no
            // parent or no chain, current becomes null.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.chain;
                if (chain != null) {
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            current = null;
        }
        // No provider found: the key's default lambda supplies the value, and it is called again
        // on each such read.
        return ((Function0) key.key).invoke();
    }

    /**
     * The default is NoLocalDefault, which reports no keys, so consumers that do not override this
     * are passed over by the search.
     */
    default ModifierLocalMap<ModifierLocalKey> getDelegateScope() {
        return NoLocalDefault.INSTANCE;
    }
}
