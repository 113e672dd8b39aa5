package app.sms;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.contacts.ContactQueries;

import com.soltetra.commons.models.PhoneNumber;
import com.soltetra.commons.models.SimpleContact;

import java.util.ArrayList;
import java.util.HashMap;

/** The members of the phone's threads. */
public final class SettingsManager {
    private SettingsManager() {
    }

    /**
     * The members of a thread, one per address that the phone keeps for it, with the contact's name
     * and photo where the contacts know the number (else the number). A member already in known
     * (by raw id) with that number is reused.
     */
    public static ArrayList<SimpleContact> getThreadParticipants(Context context, long threadId, HashMap<Integer, SimpleContact> known) {
        ArrayList<SimpleContact> participants = new ArrayList<>();
        ArrayList<String> addresses = new ArrayList<>();
        try (Cursor thread = context.getContentResolver().query(Uri.parse("content://mms-sms/conversations?simple=true"),
                new String[]{"recipient_ids"}, "_id = ?", new String[]{String.valueOf(threadId)}, null)) {
            if (thread == null || !thread.moveToFirst() || thread.getString(0) == null) {
                return participants;
            }
            for (String recipientId : TextUtils.split(thread.getString(0), " ")) {
                try (Cursor address = context.getContentResolver().query(Uri.parse("content://mms-sms/canonical-addresses"),
                        new String[]{"address"}, "_id = ?", new String[]{recipientId}, null)) {
                    if (address != null && address.moveToFirst()) {
                        addresses.add(address.getString(0));
                    }
                }
            }
        }
        Cursor contacts = ContactQueries.queryContactCursor(context);
        try {
            for (String address : addresses) {
                SimpleContact member = null;
                if (known != null) {
                    for (SimpleContact contact : known.values()) {
                        if (contact.doesContainPhoneNumber(address)) {
                            member = contact;
                        }
                    }
                }
                if (member == null) {
                    String name = address;
                    String photoUri = "";
                    int row = ContactQueries.findContactRow(contacts, address);
                    if (row >= 0) {
                        name = contacts.getString(1) == null ? address : contacts.getString(1);
                        photoUri = contacts.getString(2) == null ? "" : contacts.getString(2);
                    }
                    ArrayList<PhoneNumber> numbers = new ArrayList<>();
                    numbers.add(new PhoneNumber(address, 0, "", address, false));
                    int rawId = address.hashCode();
                    member = new SimpleContact(rawId, rawId, name, photoUri, numbers, new ArrayList<>(), new ArrayList<>());
                }
                participants.add(member);
            }
        } finally {
            if (contacts != null) {
                contacts.close();
            }
        }
        return participants;
    }
}
