/* Stand-in: the file picker's content-resolver query; compile only: a DispatchLambda kind that no job of the app runs. */
package queries;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class QueryHelper {
    private QueryHelper() {
    }

    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection) {
        throw new UnsupportedOperationException();
    }
}
