/* Stand-in: the Function0 that makes a Compose UI node (ComposeUiNode.Constructor). */
package node;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
}
