// Stand-in: Compose runtime's ComposableLambda (a composable Function2 of composer and flags); compile only.
package lambda

interface ComposableLambda : Function2<Any?, Any?, Any?>
