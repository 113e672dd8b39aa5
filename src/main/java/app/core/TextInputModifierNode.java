/*
 * A modifier node that registers itself as its adapter's one input node while attached and
 * unregisters on detach; each layout result's coordinator is stored in a snapshot state so readers
 * always see the latest one.
 */
package app.core;

import nodes.NodeCoordinator;

import textfield.SelectionManager;

import focus.FocusHandler;

import runtime.MutableStateValue;
import runtime.SnapshotPolicies;

public final class TextInputModifierNode extends modifier.ModifierNode
        implements nodes.LocalConsumerNode, nodes.PositionAwareNode, nodes.ObserverNode {
    public TextInputAdapter adapter;
    public SelectionManager manager;
    public FocusHandler focusHandler;
    /**
     * Null until the first setLayoutResult call.
     */
    public final MutableStateValue currentInput;

    public TextInputModifierNode(
            TextInputAdapter adapter, SelectionManager selectionManager, FocusHandler focusHandler) {
        this.adapter = adapter;
        this.manager = selectionManager;
        this.focusHandler = focusHandler;
        this.currentInput = runtime.SnapshotStates.mutableStateOf(null, SnapshotPolicies.structuralEquality);
    }

    @Override
    public final void setLayoutResult(NodeCoordinator coordinator) {
        this.currentInput.setValue(coordinator);
    }

    @Override
    public final void onAttach() {
        TextInputAdapter adapter = this.adapter;
        // A second node attaching while another is registered fails here.
        if (adapter.inputNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        adapter.inputNode = this;
    }

    @Override
    public final void onDetach() {
        this.adapter.unregisterNode(this);
    }
}
