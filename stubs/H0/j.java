/* Stand-in: ComposeUiNode.Companion's constructor (b) and setters (f measure policy, e locals,
   g key hash, d modifier) under obfuscated names; each hands on to the real one. */
package H0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j {
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;
    public static final i_2 b = () -> NODE.getConstructor().invoke();
    public static final h_2 f = setter(NODE.getSetMeasurePolicy());
    public static final h_2 e = setter(NODE.getSetResolvedCompositionLocals());
    public static final h_2 g = setter(NODE.getSetCompositeKeyHash());
    public static final h_2 d = setter(NODE.getSetModifier());

    private j() {
    }

    private static h_2 setter(Function2 real) {
        return (node, value) -> (kotlin.Unit) real.invoke(node, value);
    }
}
