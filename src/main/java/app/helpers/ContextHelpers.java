package app.helpers;

import android.content.Context;

import androidx.room.Room;

import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import dao.ConversationDao;
import dao.MessageDao;

/** What the app's code asks of a Context: its databases and their DAOs. */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    /** The messages database, built once with its upgrade chain. */
    public static MessagesDatabase getMessagesDatabase(Context context) {
        if (MessagesDatabase.instance == null) {
            synchronized (MessagesDatabase.class) {
                if (MessagesDatabase.instance == null) {
                    MessagesDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), MessagesDatabase.class, "conversations.db")
                            .addMigrations(MessagesDatabase.MIGRATION_1, MessagesDatabase.MIGRATION_2, MessagesDatabase.MIGRATION_3,
                                    MessagesDatabase.MIGRATION_4, MessagesDatabase.MIGRATION_5, MessagesDatabase.MIGRATION_6,
                                    MessagesDatabase.MIGRATION_7, MessagesDatabase.MIGRATION_8)
                            .build();
                }
            }
        }
        return MessagesDatabase.instance;
    }

    public static ConversationDao getConversationsDao(Context context) {
        return getMessagesDatabase(context).getConversationDao();
    }

    public static MessageDao getMessagesDao(Context context) {
        return getMessagesDatabase(context).getMessageDao();
    }
}
