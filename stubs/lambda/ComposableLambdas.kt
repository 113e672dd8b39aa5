// Stand-in: Compose runtime's rememberComposableLambda; compile only.
package lambda

import app.coroutines.work.Composer

object ComposableLambdas {
    /**
     * Throws here; Compose returns a remembered lambda.
     */
    fun remember(key: Int, block: Any?, composer: Composer): ComposableLambda =
        throw UnsupportedOperationException("Compose runtime internal")
}
