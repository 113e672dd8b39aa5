package app.colorpicker;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import com.google.android.mms.pdu.PduHeaders;

import java.util.HashSet;
import java.util.Set;

import app.models.MmsAddress;
import app.models.MmsBackup;
import app.models.SmsBackup;

/** Writes imported messages into the phone's SMS and MMS stores (the provider makes or finds the thread). */
public final class MessageWriter {
    private final Context context;
    private final ContentResolver resolver;

    public MessageWriter(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
    }

    /**
     * Inserts the multimedia message's row in the thread of its other party (the sender of a
     * received one, the receivers of a sent one) and its addresses, unless one of the same date,
     * box and subject is there already. The export holds no parts, so none are written.
     */
    public void insertMms(MmsBackup mms) {
        // Re-importing the same backup adds nothing; IFNULL lets a stored null subject match a
        // backup subject of "".
        try (Cursor existing = resolver.query(Telephony.Mms.CONTENT_URI, new String[]{"_id"},
                "date = ? AND msg_box = ? AND IFNULL(sub, '') = ?",
                new String[]{String.valueOf(mms.date), String.valueOf(mms.messageBox), mms.subject == null ? "" : mms.subject}, null)) {
            if (existing != null && existing.moveToFirst()) {
                return;
            }
        }
        // The other party of a received message is its sender (FROM); in any other box it is the
        // receivers (TO).
        int partyType = mms.messageBox == Telephony.Mms.MESSAGE_BOX_INBOX ? PduHeaders.FROM : PduHeaders.TO;
        // The set drops repeated addresses before the thread lookup.
        Set<String> party = new HashSet<>();
        for (MmsAddress address : mms.addresses) {
            if (address.type == partyType) {
                party.add(address.address);
            }
        }
        ContentValues values = new ContentValues();
        // The provider returns the existing thread for this set of addresses, or makes one.
        values.put("thread_id", Telephony.Threads.getOrCreateThreadId(context, party));
        values.put("date", mms.date);
        values.put("msg_box", mms.messageBox);
        values.put("read", mms.read);
        values.put("sub", mms.subject);
        Uri row = resolver.insert(Telephony.Mms.CONTENT_URI, values);
        for (MmsAddress address : mms.addresses) {
            ContentValues addr = new ContentValues();
            addr.put("address", address.address);
            addr.put("type", address.type);
            addr.put("charset", address.charset);
            resolver.insert(Uri.withAppendedPath(row, "addr"), addr);
        }
    }

    /** Inserts the text unless one of the same address, date, type and body is there already. */
    public void insertSms(SmsBackup sms) {
        // A null body is both matched and stored as "", so a re-import finds it again.
        String body = sms.body == null ? "" : sms.body;
        try (Cursor existing = resolver.query(Telephony.Sms.CONTENT_URI, new String[]{"_id"},
                "address = ? AND date = ? AND type = ? AND body = ?",
                new String[]{sms.address, String.valueOf(sms.date), String.valueOf(sms.type), body}, null)) {
            if (existing != null && existing.moveToFirst()) {
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put("sub_id", sms.subscriptionId);
        values.put("address", sms.address);
        values.put("body", body);
        values.put("date", sms.date);
        values.put("date_sent", sms.dateSent);
        values.put("locked", sms.locked);
        values.put("protocol", sms.protocol);
        values.put("read", sms.read);
        values.put("status", sms.status);
        values.put("type", sms.type);
        values.put("service_center", sms.serviceCenter);
        resolver.insert(Telephony.Sms.CONTENT_URI, values);
    }
}
