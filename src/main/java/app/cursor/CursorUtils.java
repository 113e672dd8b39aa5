package app.cursor;

import android.database.Cursor;

/** Reads a column of the cursor's current row by name. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static String getString(Cursor cursor, String column) {
        // Throws for a missing column, unlike the readers below.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /** The column's text, or null for a missing column or a null value. */
    public static String getStringOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for a missing column, and reading -1 would throw.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** The column's number, 0 for a missing column. */
    public static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column reads as 0, which can't be told apart from a stored 0.
        return index < 0 ? 0 : cursor.getInt(index);
    }

    /** The column's number, 0 for a missing column. */
    public static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getLong(index);
    }
}
