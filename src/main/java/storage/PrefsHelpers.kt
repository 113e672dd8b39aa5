/*
 * Writes one boolean preference with apply, which saves in the background and returns at once.
 */
package storage

import android.content.SharedPreferences

object PrefsHelpers {
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
