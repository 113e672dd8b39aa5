/*
 * Reads and writes the app's own messages table through Room. Inserts go through an
 * EntityInsertionAdapter inside a transaction, and reads turn each cursor row back into a Message
 * through read. Gson turns the participants list and the attachment into JSON text and back. The
 * read, delete, type and status updates run plain SQL on the open helper's database, and the
 * recycle_bin_messages ids are read here as a set.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.models.MessageAttachment;

import java.util.ArrayList;
import java.util.List;

/** The messages table; participants and the attachment are kept as JSON text. */
public final class MessageDao {
    public final RoomDatabase database;
    /**
     * INSERT OR REPLACE lets a row with an existing id be overwritten instead of failing.
     */
    public final EntityInsertionAdapter<Message> insertionAdapter;
    /** Sets a message's type (sent 2, failed 5): bind the type, then the message id. */
    public final SharedSQLiteStatement updateTypeStatement;
    /**
     * One Gson instance serves both bind and read, so the JSON that is written and the JSON that
     * is parsed share its defaults.
     */
    private final Gson gson = new Gson();

    public MessageDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Message>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `messages` (`id`,`body`,`type`,`status`,`participants`,`date`,`read`,"
                        + "`thread_id`,`is_mms`,`attachment`,`sender_phone_number`,`sender_name`,`sender_photo_uri`,"
                        + "`subscription_id`,`is_scheduled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Message message) {
                // Binding indices are 1-based and follow the column order in createQuery;
                // reordering one without the other stores values in the wrong columns.
                statement.bindLong(1, message.getId());
                statement.bindString(2, message.getBody());
                statement.bindLong(3, message.getType());
                statement.bindLong(4, message.getStatus());
                // Participants are always written as JSON, and read parses them back as a list of
                // SimpleContact.
                statement.bindString(5, gson.toJson(message.getParticipants()));
                statement.bindLong(6, message.getDate());
                // Booleans are stored as 0 or 1, and read takes any non-zero value as true.
                statement.bindLong(7, message.getRead() ? 1 : 0);
                statement.bindLong(8, message.getThreadId());
                statement.bindLong(9, message.isMMS() ? 1 : 0);
                // A message without an attachment stores SQL NULL, which read turns back into null
                // without parsing.
                if (message.getAttachment() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, gson.toJson(message.getAttachment()));
                }
                statement.bindString(11, message.getSenderPhoneNumber());
                statement.bindString(12, message.getSenderName());
                statement.bindString(13, message.getSenderPhotoUri());
                statement.bindLong(14, message.getSubscriptionId());
                statement.bindLong(15, message.isScheduled() ? 1 : 0);
            }
        };
        this.updateTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE messages SET type = ? WHERE id = ?";
            }
        };
    }

    public long insertOrUpdate(Message message) {
        // Room checks that no coroutine transaction is open on this thread, since this call
        // blocks.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Gives the SQLite rowid of the inserted or replaced row. The work commits only if
            // setTransactionSuccessful is reached; otherwise endTransaction rolls it back.
            long rowId = insertionAdapter.insertAndReturnId(message);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    public Message getById(long id) {
        // acquire takes a pooled query with one argument slot, and release in finally returns it
        // to the pool even when reading throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE id = ?", 1);
        query.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        try (Cursor cursor = DBUtil.query(database, query, false, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return read(cursor);
        } finally {
            query.release();
        }
    }

    /** The scheduled messages of a thread. */
    public List<Message> getScheduledMessages(long threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE thread_id = ? AND is_scheduled = 1", 1);
        query.bindLong(1, threadId);
        database.assertNotSuspendingTransaction();
        List<Message> messages = new ArrayList<>();
        try (Cursor cursor = DBUtil.query(database, query, false, null)) {
            // Each matching row becomes one Message; with no match the list is empty, not null.
            while (cursor.moveToNext()) {
                messages.add(read(cursor));
            }
        } finally {
            query.release();
        }
        return messages;
    }

    private Message read(Cursor cursor) {
        // Columns are looked up by name, so SELECT * works in any column order, and a missing
        // column throws.
        String attachment = cursor.getString(cursor.getColumnIndexOrThrow("attachment"));
        ArrayList<SimpleContact> participants = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("participants")),
                new TypeToken<ArrayList<SimpleContact>>() { }.getType());
        return new Message(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("body")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                participants,
                cursor.getInt(cursor.getColumnIndexOrThrow("date")),
                cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 0,
                cursor.getLong(cursor.getColumnIndexOrThrow("thread_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_mms")) != 0,
                attachment == null ? null : gson.fromJson(attachment, MessageAttachment.class),
                cursor.getString(cursor.getColumnIndexOrThrow("sender_phone_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("sender_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("sender_photo_uri")),
                cursor.getInt(cursor.getColumnIndexOrThrow("subscription_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_scheduled")) != 0);
    }

    /** Marks the thread's messages read. */
    public void markThreadRead(long threadId) {
        // Every row of the thread is set, including those already read; nothing tells how many
        // rows changed.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE messages SET read = 1 WHERE thread_id = ?", new Object[]{threadId});
    }

    public void delete(long id) {
        // An unknown id removes nothing.
        database.getOpenHelper().getWritableDatabase().delete("messages", "id = ?", new Object[]{id});
    }

    /** The ids of the messages in the recycle bin. */
    public java.util.Set<Long> getRecycledIds() {
        // A HashSet, so the ids come back in no set order.
        java.util.Set<Long> ids = new java.util.HashSet<>();
        // Queries recycle_bin_messages straight through the open helper; try-with-resources closes
        // the cursor.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT id FROM recycle_bin_messages")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    public void updateType(long id, int type) {
        // Runs the same SQL as updateTypeStatement, straight on the writable database, with the
        // type bound before the id as the placeholders need.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE messages SET type = ? WHERE id = ?", new Object[]{type, id});
    }

    public void updateStatus(long id, int status) {
        // The status is written as given, such as a delivery report's status; an unknown id
        // updates no row.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE messages SET status = ? WHERE id = ?", new Object[]{status, id});
    }
}
