// Stand-in: Compose runtime-saveable's LocalSaveableStateRegistry; compile only.
package saveable

object RegistryLocals {
    val current: Any = Any()
}
