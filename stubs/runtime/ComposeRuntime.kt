// Stand-in: Compose runtime helpers (composeRuntimeError, removeRange of invalidations,
// DisposableEffect, invalidApplier, Updater.set) that ItemBinderLambda's Compose kinds call;
// compile only.
package runtime

import app.coroutines.work.Composer

object ComposeRuntime {
    fun runtimeError(message: String): Nothing = throw IllegalStateException(message)
    fun removeRange(invalidations: Any?, start: Int, end: Int): Unit = no()
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer): Unit = no()
    fun invalidApplier(): Unit = no()
    fun update(composer: Composer, value: Any?, setter: Any?): Unit = no()

    private fun no(): Nothing = throw UnsupportedOperationException("Compose runtime internal")
}
