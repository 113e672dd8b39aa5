/*
 * Context and Cursor helpers: the app config, the current locale, a content query that walks the
 * rows one by one, and column readers that throw on a missing column. cursorQuery owns its cursor:
 * use closes it after the loop, even when the callback throws, so the callback must not keep the
 * cursor.
 */
package app.extensions

import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.actions.AppConfig
import java.util.Locale

/**
 * Each read builds a new AppConfig.
 */
val Context.baseConfig: AppConfig get() = AppConfig(this)

fun Context.getCurrentLocale(): Locale = resources.configuration.locales[0]

/** Runs callback on each row; a provider that is missing or refuses gives no rows. */
fun Context.cursorQuery(
    contentUri: Uri,
    projection: Array<String>,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    callback: (Cursor) -> Unit,
) {
    try {
        contentResolver.query(contentUri, projection, selection, selectionArgs, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                callback(cursor)
            }
        }
    } catch (e: SecurityException) {
    }
}

fun Cursor.getIntValue(key: String): Int = getInt(getColumnIndexOrThrow(key))

fun Cursor.getStringValue(key: String): String? = getString(getColumnIndexOrThrow(key))
