package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/** The conversations table. */
public final class ConversationDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Conversation> insertionAdapter;
    public final SharedSQLiteStatement setArchivedStatement;

    public ConversationDao(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE overwrites a row that clashes on a unique column, so saving a known
        // thread rewrites it whole.
        this.insertionAdapter = new EntityInsertionAdapter<Conversation>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `conversations` (`thread_id`,`snippet`,`date`,`read`,`title`,`photo_uri`,"
                        + "`is_group_conversation`,`phone_number`,`is_scheduled`,`uses_custom_title`,`archived`,`deleted`,"
                        + "`unread_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Conversation conversation) {
                // Indexes 1 to 13 must follow the column list above. Booleans are stored as 1 or
                // 0. Snippet, title, photo_uri and phone_number must not be null, because
                // bindString rejects null.
                statement.bindLong(1, conversation.getThreadId());
                statement.bindString(2, conversation.getSnippet());
                statement.bindLong(3, conversation.getDate());
                statement.bindLong(4, conversation.getRead() ? 1 : 0);
                statement.bindString(5, conversation.getTitle());
                statement.bindString(6, conversation.getPhotoUri());
                statement.bindLong(7, conversation.isGroupConversation() ? 1 : 0);
                statement.bindString(8, conversation.getPhoneNumber());
                statement.bindLong(9, conversation.isScheduled() ? 1 : 0);
                statement.bindLong(10, conversation.getUsesCustomTitle() ? 1 : 0);
                statement.bindLong(11, conversation.isArchived() ? 1 : 0);
                statement.bindLong(12, conversation.isDeleted() ? 1 : 0);
                statement.bindLong(13, conversation.getUnreadCount());
            }
        };
        // The statement is compiled once and shared, so every acquire must be matched by a
        // release.
        this.setArchivedStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE conversations SET archived = ? WHERE thread_id = ?";
            }
        };
    }

    public void setArchived(long threadId, boolean archived) {
        SupportSQLiteStatement statement = setArchivedStatement.acquire();
        // The archived flag is bound first and the thread id second, matching the placeholders. A
        // thread id that matches no row changes nothing.
        statement.bindLong(1, archived ? 1 : 0);
        statement.bindLong(2, threadId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The transaction is ended before the statement is released, so it goes back for reuse
            // even when the update throws.
            database.endTransaction();
            setArchivedStatement.release(statement);
        }
    }

    public long insertOrUpdate(Conversation conversation) {
        // Throws if a suspending transaction is active, before the blocking one below is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // This is SQLite's rowid of the written row. The transaction commits only if the
            // insert did not throw.
            long rowId = insertionAdapter.insertAndReturnId(conversation);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    public List<Conversation> getUnreadConversations() {
        return list("SELECT * FROM conversations WHERE read = 0");
    }

    /** The conversations of the main list, or the archived ones, newest first; those whose texts are all binned are left out. */
    public List<Conversation> getConversations(boolean archived) {
        // The flag goes into the SQL as a literal 0 or 1, so no other value can reach the query.
        return list("SELECT * FROM conversations WHERE archived = " + (archived ? 1 : 0) + " AND deleted = 0 ORDER BY date DESC");
    }

    public void delete(long threadId) {
        // This runs in no transaction of its own, and an absent thread deletes nothing without
        // error.
        database.getOpenHelper().getWritableDatabase().delete("conversations", "thread_id = ?", new Object[]{threadId});
    }

    /** The stored conversation of the thread, or null. */
    public Conversation getConversation(long threadId) {
        List<Conversation> found = list("SELECT * FROM conversations WHERE thread_id = ?", threadId);
        // Only the first row is used if several match.
        return found.isEmpty() ? null : found.get(0);
    }

    private List<Conversation> list(String sql, long... args) {
        // Room pools queries by argument count, and the release in finally hands this one back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            query.bindLong(i + 1, args[i]);
        }
        database.assertNotSuspendingTransaction();
        List<Conversation> conversations = new ArrayList<>();
        try (Cursor cursor = DBUtil.query(database, query, false, null)) {
            while (cursor.moveToNext()) {
                // Columns are found by name, so their table order does not matter, but the
                // arguments must follow Conversation's constructor.
                conversations.add(new Conversation(
                        cursor.getLong(cursor.getColumnIndexOrThrow("thread_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("snippet")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("date")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("photo_uri")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_group_conversation")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("phone_number")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_scheduled")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("uses_custom_title")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("archived")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("deleted")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("unread_count"))));
            }
        } finally {
            query.release();
        }
        return conversations;
    }

    /** Marks the conversation read, with no unread messages left. */
    public void markRead(long threadId) {
        // unread_count is cleared together with read, so the two agree after this call.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE conversations SET read = 1, unread_count = 0 WHERE thread_id = ?",
                new Object[]{threadId});
    }
}
