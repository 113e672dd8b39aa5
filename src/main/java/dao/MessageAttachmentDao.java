package dao;

import androidx.room.RoomDatabase;

/** The message_attachments table; no query of it is called. */
public final class MessageAttachmentDao {
    public final RoomDatabase database;

    /**
     * The database is kept as given, and null is not checked here.
     */
    public MessageAttachmentDao(RoomDatabase database) {
        this.database = database;
    }
}
