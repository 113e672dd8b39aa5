// Stand-in: Compose foundation's LazySaveableStateHolder wrapper state; compile only.
package lazy

class SaveableWrapper {
    val holderState: androidx.compose.runtime.MutableState<Any?>
        get() = throw UnsupportedOperationException("Compose foundation internal")
}
