package contexts

import android.content.Context
import android.view.View
import app.actions.AppConfig

object AvatarColors {
    /** Where the OTG device is mounted and the document tree the user granted for it. */
    class StorageConfig(private val config: AppConfig) {
        /**
         * Each getter reads the preferences afresh, and an unset key reads as empty, never null.
         */
        fun treeUri(): String = config.prefs.getString("otg_tree_uri", "") ?: ""
        fun partition(): String = config.prefs.getString("otg_partition", "") ?: ""
        fun basePath(): String = config.prefs.getString("otg_real_path", "") ?: ""
    }

    /**
     * AppConfig.get supplies the preferences that StorageConfig reads.
     */
    @JvmStatic
    fun storageConfig(context: Context) = StorageConfig(AppConfig.get(context))

    /** The colours letter avatars take, one per contact by the hash of its number. */
    @JvmStatic
    fun list(context: Context): List<Int> = listOf(
        0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6, 0xFF4FC3F7, 0xFF4DD0E1,
        0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65, 0xFFD4E157, 0xFFFFD54F, 0xFFFFB74D, 0xFFA1887F,
    ).map { it.toInt() }

    /**
     * Reads the current configuration on each call, so a change of locale is picked up.
     */
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
