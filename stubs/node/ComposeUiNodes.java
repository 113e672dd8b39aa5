/* Stand-in: ComposeUiNode.Companion's constructor and setters under the names the blocked header
   reads; each hands on to the real one. */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUiNodes {
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;
    public static final NodeConstructor constructor = () -> NODE.getConstructor().invoke();
    public static final NodeSetter setMeasurePolicy = setter(NODE.getSetMeasurePolicy());
    public static final NodeSetter setLocals = setter(NODE.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = setter(NODE.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = setter(NODE.getSetModifier());

    private ComposeUiNodes() {
    }

    private static NodeSetter setter(Function2 real) {
        return (node, value) -> (kotlin.Unit) real.invoke(node, value);
    }
}
