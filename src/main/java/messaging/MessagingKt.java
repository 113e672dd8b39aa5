package messaging;

import android.content.Context;

import com.soltetra.commons.models.SimpleContact;

import java.util.ArrayList;

import app.helpers.ContextHelpers;
import app.model.Message;
import dao.MessageDao;

/** The messages database and a message's participants. */
public final class MessagingKt {
    private MessagingKt() {
    }

    /**
     * Returns the same DAO as getMessagesDao.
     */
    public static MessageDao getMessagesDB(Context context) {
        return ContextHelpers.getMessagesDao(context);
    }

    public static MessageDao getMessagesDao(Context context) {
        return ContextHelpers.getMessagesDao(context);
    }

    /** The participants stored with the message, or an empty list when it is not found. */
    public static ArrayList<SimpleContact> getParticipants(Context context, long messageId, Object contacts) {
        // contacts is not read. Participants come only from the stored message, and an unknown
        // messageId gives a new empty list.
        Message message = getMessagesDao(context).getById(messageId);
        return message == null ? new ArrayList<>() : message.getParticipants();
    }
}
