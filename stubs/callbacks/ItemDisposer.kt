// Stand-in: the DisposableEffect body a lazy item's cached content registers; compile only.
package callbacks

class ItemDisposer(val kind: Int, val content: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("Compose foundation internal")
}
