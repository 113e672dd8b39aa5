// Stand-in: the init lambda rememberSaveable gets for a SaveableStateHolderImpl; compile only.
package saveable

object HolderInitializers {
    val create: () -> Any? = { StateHolderImpl() }
}
