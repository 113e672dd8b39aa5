/* Stand-in: the cursor column reads of the file picker's listing (DispatchLambda kind 14), and Compose's
   Rect(offset, size) (kind 4, compile only). */
package extensions;

import android.database.Cursor;

public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static String getStringValue(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLongValue(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static geometry.Rect rectOf(long offset, long size) {
        throw new UnsupportedOperationException();
    }
}
