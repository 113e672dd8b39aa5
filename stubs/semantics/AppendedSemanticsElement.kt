// Stand-in: Compose UI's (internal) AppendedSemanticsElement, the Modifier.semantics element,
// under an app-invented package so that it does not shadow the real class; compile only.
package semantics

class AppendedSemanticsElement(val properties: Any?, val mergeDescendants: Boolean)
