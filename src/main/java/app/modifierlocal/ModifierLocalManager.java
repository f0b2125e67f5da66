/*
 * Coordinates modifier-local updates for one owner. scheduleUpdate queues an UpdateTask on the
 * owner's commit callbacks and uses the scheduled flag to avoid queuing it twice. collectProviders
 * gathers the provider nodes in a node's subtree that supply a given key. The four pending vectors
 * hold provider nodes, keys and layout nodes, each starting with a 16-slot backing array.
 */
package app.modifierlocal;

import app.voice.ui.VoiceScreen;

import collection.MutableVector;

import java.util.HashSet;

import layout.ProviderHolder;

import node.DelegatingNode;
import node.LayoutTreeNode;
import node.ModifierLocalProviderNode;
import node.NodeTraversal;

import platform.Owner;

import tasks.UpdateTask;

import ui.ModifierNode;

public final class ModifierLocalManager {
    public final Owner owner;
    /**
     * Set by scheduleUpdate; while it is true, later calls return at once.
     */
    public boolean scheduled;
    public final MutableVector pendingProviders = new MutableVector(new ModifierLocalProviderNode[16]);
    public final MutableVector pendingConsumers = new MutableVector(new ModifierLocalKey[16]);
    public final MutableVector pendingReaders = new MutableVector(new LayoutTreeNode[16]);
    public final MutableVector pendingNodes = new MutableVector(new ModifierLocalKey[16]);

    public ModifierLocalManager(Owner owner) {
        this.owner = owner;
    }

    // Walks the subtree below the node and collects the provider nodes that supply the key
    // (kind bit 32 marks modifier-local nodes); a branch stops where a node already provides it.
    public static void collectProviders(ModifierNode modifierNode, ModifierLocalKey modifierLocalKey, HashSet hashSet) {
        // Works from the coordinator, which must be attached; throw null after throwIllegalState
        // keeps the method from continuing on an unattached node.
        ModifierNode modifierNode2 = modifierNode.coordinator;
        if (!modifierNode2.attached) {
            VoiceScreen.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        MutableVector mutableVector = new MutableVector(new ModifierNode[16]);
        // Seeds the stack with the coordinator's direct child when it has one, otherwise with the
        // children that addChildren adds.
        ModifierNode modifierNode3 = modifierNode2.child;
        if (modifierNode3 == null) {
            NodeTraversal.addChildren(mutableVector, modifierNode2);
        } else {
            mutableVector.add(modifierNode3);
        }
        outer:
        while (mutableVector.isNotEmpty()) {
            // Pops the last element, so the walk is depth-first.
            ModifierNode modifierNode4 = (ModifierNode) mutableVector.removeAt(mutableVector.size - 1);
            // Nodes whose aggregateMask lacks bit 32 are not scanned, but their children are still
            // queued at the bottom of the loop.
            if ((modifierNode4.aggregateMask & 32) != 0) {
                ModifierNode next = modifierNode4;
                while (true) {
                    if (next != null) {
                        if ((next.kindMask & 32) != 0) {
                            ModifierNode modifierNode5 = next;
                            MutableVector mutableVector2 = null;
                            while (modifierNode5 != null) {
                                if (modifierNode5 instanceof ModifierLocalConsumerNode) {
                                    ModifierLocalConsumerNode modifierLocalConsumerNode = (ModifierLocalConsumerNode) modifierNode5;
                                    if (modifierLocalConsumerNode instanceof ModifierLocalProviderNode) {
                                        ModifierLocalProviderNode providerNode = (ModifierLocalProviderNode) modifierLocalConsumerNode;
                                        // Only providers backed by a ProviderHolder whose
                                        // providedKeys contain the key are collected; the HashSet
                                        // drops a node reached more than once.
                                        if (providerNode.provider instanceof ProviderHolder && providerNode.providedKeys.contains(modifierLocalKey)) {
                                            hashSet.add(modifierLocalConsumerNode);
                                        }
                                    }
                                    // A node that itself answers for the key shadows what lies
                                    // below it: continue outer abandons the rest of this chain and
                                    // skips queuing its children.
                                    if (modifierLocalConsumerNode.getDelegateScope().hasLocal(modifierLocalKey)) {
                                        continue outer;
                                    }
                                } else if ((modifierNode5.kindMask & 32) != 0 && (modifierNode5 instanceof DelegatingNode)) {
                                    ModifierNode modifierNode6 = ((DelegatingNode) modifierNode5).delegate;
                                    int i = 0;
                                    while (modifierNode6 != null) {
                                        if ((modifierNode6.kindMask & 32) != 0) {
                                            i++;
                                            if (i == 1) {
                                                modifierNode5 = modifierNode6;
                                            } else {
                                                if (mutableVector2 == null) {
                                                    mutableVector2 = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (modifierNode5 != null) {
                                                    mutableVector2.add(modifierNode5);
                                                    modifierNode5 = null;
                                                }
                                                mutableVector2.add(modifierNode6);
                                            }
                                        }
                                        modifierNode6 = modifierNode6.child;
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                modifierNode5 = NodeTraversal.popLast(mutableVector2);
                            }
                        }
                        next = next.child;
                    } else {
                        break;
                    }
                }
            }
            // Children are queued only after the node's chain has been scanned without meeting a
            // shadowing provider.
            NodeTraversal.addChildren(mutableVector, modifierNode4);
        }
    }

    public final void scheduleUpdate() {
        if (this.scheduled) {
            return;
        }
        // The flag is set before the task is queued, so even a call that finds the task already
        // queued leaves scheduled true.
        this.scheduled = true;
        UpdateTask updateTask = new UpdateTask(7, this);
        MutableVector mutableVector = this.owner.commitCallbacks;
        // Skips the add when commitCallbacks already contains an equal task.
        if (mutableVector.contains(updateTask)) {
            return;
        }
        mutableVector.add(updateTask);
    }
}
