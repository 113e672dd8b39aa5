/* Stand-in: the file picker's cursor wrapper; compile only: a DispatchLambda kind that no job of the app runs. */
package cursors;

import android.database.Cursor;
import android.net.Uri;

public final class CursorWrappers {
    private CursorWrappers() {
    }

    public static Cursor wrap(String storageId, Uri uri, Cursor cursor) {
        throw new UnsupportedOperationException();
    }
}
