/*
 * Static readers for a long, int or string column of the cursor's current row, found by name.
 * Unlike CursorUtils, a missing column throws IllegalArgumentException here instead of giving null
 * or 0.
 */
package app.cursor;

import android.database.Cursor;

/** Cursor column readers by column name, as MmsMessageLoader calls them. */
public final class CursorExtensions {
    private CursorExtensions() {
    }

    public static long getLongValue(Cursor cursor, String key) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(key));
    }

    public static int getIntValue(Cursor cursor, String key) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(key));
    }

    public static String getStringValue(Cursor cursor, String key) {
        return cursor.getString(cursor.getColumnIndexOrThrow(key));
    }
}
