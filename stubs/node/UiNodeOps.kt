// Stand-in: Compose UI's ComposeUiNode.Companion (node constructor and setters); compile only.
package node

object UiNodeOps {
    val constructor: Any = Any()
    val setMeasurePolicy: Any = Any()
    val setLocals: Any = Any()
    val setKeyHash: Any = Any()
    val setModifier: Any = Any()
}
