package app.sms;

import android.content.Context;
import android.database.Cursor;

import app.contacts.ContactQueries;
import app.helpers.ContextHelpers;
import app.models.ContactInfo;

import com.soltetra.commons.models.SimpleContact;

import java.util.ArrayList;
import java.util.HashMap;

import messaging.ThreadMessaging;

/** The thread members and contact names that MmsMessageLoader asks for. */
public final class ParticipantLookup {
    private ParticipantLookup() {
    }

    /** The thread's participants; a member already known by raw id in known is taken from there. */
    public static ArrayList<SimpleContact> getThreadParticipants(Context context, long threadId, HashMap<Integer, SimpleContact> known) {
        ArrayList<SimpleContact> participants = new ArrayList<>();
        for (SimpleContact contact : ThreadMessaging.getThreadParticipants(context, threadId)) {
            // A null map means no cache, so every member is taken from the thread.
            SimpleContact cached = known == null ? null : known.get(contact.getRawId());
            // A cached contact is used only while its phone numbers still equal the thread's.
            // Otherwise the fresh contact replaces it.
            participants.add(cached != null && cached.getPhoneNumbers().equals(contact.getPhoneNumbers()) ? cached : contact);
        }
        return participants;
    }

    /** The number's contact name (the number itself when none); the contacts give no photo here. */
    public static ContactInfo getNameAndPhoto(Context context, String number) {
        Cursor contacts = ContactQueries.queryContactCursor(context);
        try {
            // With no contacts cursor, the number itself serves as the name. The photo is always
            // null.
            return new ContactInfo(contacts == null ? number : ContextHelpers.getNameFromContacts(context, number, contacts), null);
        } finally {
            // The finally block closes the cursor even when the name lookup throws.
            if (contacts != null) {
                contacts.close();
            }
        }
    }
}
