package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltetra.sms.mms.rcs.models.RecycleBinMessage;

/** The recycle_bin_messages table: which messages were deleted, and when. */
public final class RecycleBinDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RecycleBinMessage> insertionAdapter;

    public RecycleBinDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecycleBinMessage>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `recycle_bin_messages` (`id`,`deleted_ts`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecycleBinMessage entry) {
                statement.bindLong(1, entry.getId());
                statement.bindLong(2, entry.getDeletedTs());
            }
        };
    }

    public long insertOrUpdate(RecycleBinMessage entry) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(entry);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }
}
