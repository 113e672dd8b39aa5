// Stand-in: Compose foundation's LazyLayoutItemContentFactory; compile only.
package lazy

class LazyContentFactory {
    val source: java.util.function.Supplier<Any?> get() = no()
    val stateHolder: Any? get() = no()

    private fun no(): Nothing = throw UnsupportedOperationException("Compose foundation internal")
}
