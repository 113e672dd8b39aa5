package cursors;

import android.database.Cursor;

/** Cursor column readers by column name. */
public final class CursorKt {
    private CursorKt() {
    }

    public static long getLongValue(Cursor cursor, String key) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(key));
    }

    public static String getStringValue(Cursor cursor, String key) {
        return cursor.getString(cursor.getColumnIndexOrThrow(key));
    }
}
