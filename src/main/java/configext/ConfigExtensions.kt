/*
 * Builds a new AppConfig around the context on every call.
 */
package configext

import android.content.Context
import app.actions.AppConfig

object ConfigExtensions {
    @JvmStatic
    fun getConfig(context: Context): AppConfig = AppConfig(context)
}
