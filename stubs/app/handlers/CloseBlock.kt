// Stand-in: awaitClose's block (a Function0) under an invented name; compile only.
package app.handlers

fun interface CloseBlock {
    operator fun invoke()
}
