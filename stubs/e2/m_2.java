/* Stand-in: Room's RoomDatabase under the obfuscated name that the generated database code
   extends. It is the real androidx.room.RoomDatabase, with the members that the generated open
   delegate calls under their obfuscated names handed on to it. */
package e2;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.schema.DatabaseCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class m_2 extends RoomDatabase {
    /** The open database, as the open delegate hands it over (RoomDatabase.mDatabase). */
    public SupportSQLiteDatabase a;
    /** The callbacks added to the builder (RoomDatabase.mCallbacks). */
    public List<DatabaseCallback> f;

    @Override
    @SuppressWarnings("unchecked")
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        List<DatabaseCallback> callbacks = new ArrayList<>();
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                if (callback instanceof DatabaseCallback) {
                    callbacks.add((DatabaseCallback) callback);
                }
            }
        }
        this.f = callbacks;
    }

    /** RoomDatabase.internalInitInvalidationTracker, run once the database is open. */
    public final void k(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** Empties every table of the app's schema. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('room_master_table', 'android_metadata', 'sqlite_sequence')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // Unlike Room's generated clearAllTables, nothing runs after the deletes: no
            // wal_checkpoint(FULL) and no VACUUM.
            endTransaction();
        }
    }
}
