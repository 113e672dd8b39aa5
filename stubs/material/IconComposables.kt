// Stand-in: Material 3's Icon(ImageVector) and IconButton composables; compile only.
package material

import app.coroutines.work.Composer

/**
 * Both calls throw here, where Material 3's Icon and IconButton draw.
 */
object IconComposables {
    fun icon(image: Any?, description: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int,
             defaults: Int): Unit = no()

    fun actionIcon(onClick: Function0<Any?>, modifier: Any?, enabled: Any?, tint: Long, content: Any?,
                   composer: Composer, changed: Int): Unit = no()

    private fun no(): Nothing = throw UnsupportedOperationException("Compose material internal")
}
