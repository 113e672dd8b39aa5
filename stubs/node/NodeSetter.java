/* Stand-in: the Function2 that sets a property on a Compose UI node (ComposeUiNode.SetModifier ...). */
package node;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, kotlin.Unit> {
}
