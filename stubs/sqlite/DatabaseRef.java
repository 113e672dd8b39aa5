/* Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder. */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseRef {
    public SQLiteDatabase db;
}
