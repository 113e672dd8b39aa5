// Stand-in: Material 3's ProvideTextStyle; compile only.
package material

import app.coroutines.work.Composer
import lambda.ComposableLambda

/**
 * Throws, unlike ProvideTextStyle, which composes its content.
 */
object TextStyleProvider {
    fun provide(style: Any?, content: ComposableLambda, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Compose material internal")
}
