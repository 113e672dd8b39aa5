// Stand-in: the semantics block of Compose foundation's BasicTooltip popup (its text); compile only.
package app.lists

class TextSemantics(val message: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = throw UnsupportedOperationException("Compose foundation internal")
}
