/* Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper; the app opens its databases
   through Room's real factory. */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OpenHelper extends SQLiteOpenHelper {
    public OpenHelper(Context context, String name, DatabaseRef dbRef, Object callback) {
        super(context, name, null, 1);
    }

    /**
     * Empty here; androidx.sqlite passes it to the callback.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
