/*
 * Stores and removes recycle-bin entries in a Room database through hand-written queries.
 * insertOrUpdate writes one entry with an INSERT OR REPLACE statement, so an entry that clashes
 * with an existing row replaces it instead of failing. getMessageIds reads every binned id, and
 * delete drops one entry. deleteBinnedMessages removes the binned rows from messages first and
 * then clears the bin. Both write paths that change several things open their own transaction, and
 * getMessageIds must be called off the main thread.
 */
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
        // The adapter compiles the statement from createQuery and calls bind for each entry;
        // placeholders are 1-based, so 1 takes the id and 2 takes deleted_ts, in the statement's
        // column order.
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
        // Room throws here if this thread is already inside a coroutine transaction, which keeps
        // this blocking transaction from mixing with it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(entry);
            // Without this call, endTransaction in the finally block rolls back and the insert is
            // lost.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    /** The ids of the binned messages. */
    public java.util.List<Long> getMessageIds() {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        // Room throws IllegalStateException when this runs on the main thread.
        database.assertNotMainThread();
        // try-with-resources closes the cursor even if a read throws; an empty bin yields an empty
        // list, never null.
        try (android.database.Cursor cursor = database.query("SELECT id FROM recycle_bin_messages", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    /** Takes one message out of the bin. */
    public void delete(long id) {
        // Deletes through the writable SQLite handle, outside any transaction of this class; an id
        // that is not in the bin matches no row and changes nothing.
        database.getOpenHelper().getWritableDatabase().delete("recycle_bin_messages", "id = ?", new Object[]{id});
    }

    /** Deletes the binned messages from the messages table, then empties the bin, in one transaction. */
    public void deleteBinnedMessages() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // This must run before the bin is emptied, because once recycle_bin_messages is empty
            // the subquery matches nothing and no message would be deleted.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM messages WHERE id IN (SELECT id FROM recycle_bin_messages)");
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM recycle_bin_messages");
            // Both deletes commit together; if either throws, neither takes effect.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
