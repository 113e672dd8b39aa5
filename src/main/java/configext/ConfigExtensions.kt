package configext

import android.content.Context
import android.content.SharedPreferences

object ConfigExtensions {
    @JvmStatic
    fun getConfig(context: Context): Config {
        return Config(context.getSharedPreferences("Prefs", Context.MODE_PRIVATE))
    }

    /** The app's settings, read from its one preferences file. */
    class Config(val prefs: SharedPreferences) {
        /** Thread ids (as strings) whose notifications post to a channel of their own. */
        fun getCustomNotifications(): Set<String> {
            return prefs.getStringSet("custom_notifications", emptySet()) ?: emptySet()
        }
    }
}
