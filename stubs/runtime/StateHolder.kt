// Stand-in: the name ItemBinderLambda gives Compose runtime's MutableState; it is the real one.
package runtime

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
