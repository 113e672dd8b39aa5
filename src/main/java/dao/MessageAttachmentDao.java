package dao;

import androidx.room.RoomDatabase;

/** The message_attachments table; no query of it is called in this part of the program. */
public final class MessageAttachmentDao {
    public final RoomDatabase database;

    public MessageAttachmentDao(RoomDatabase database) {
        this.database = database;
    }
}
