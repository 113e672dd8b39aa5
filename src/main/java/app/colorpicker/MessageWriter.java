package app.colorpicker;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import app.models.SmsBackup;

/** Writes imported messages into the phone's SMS store (the provider makes or finds the thread). */
public final class MessageWriter {
    private final ContentResolver resolver;

    public MessageWriter(Context context) {
        this.resolver = context.getContentResolver();
    }

    /** Inserts the text unless one of the same address, date, type and body is there already. */
    public void insertSms(SmsBackup sms) {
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
