/*
 * Sets block_unknown_numbers, adds one number as a phone contact, then delivers one text from that
 * number and one from another number. It reads the inbox's address column and expects only the
 * contact's number.
 */
package com.soltetra.sms.mms.rcs.receivers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

/** With "block unknown numbers", a text from one of the phone's contacts is kept and one from elsewhere dropped. */
@RunWith(RobolectricTestRunner.class)
public class UnknownSenderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MessagesDatabase.instance = null;
        Phone.register();
    }

    @Test
    public void onlyContactsGetThrough() throws Exception {
        // The switch is set before any delivery so the receiver sees it on the first text.
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("block_unknown_numbers", true).apply();
        // addContact stores the number both as typed and as its normalized form, so a lookup by
        // either finds the contact.
        Phone.addContact("Ann Lee", "+15550100");

        Phone.deliverSms("+15550100", "Hello");
        Phone.deliverSms("+15550999", "You won a prize");

        List<String> senders = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, new String[]{"address"}, null, null, null)) {
            while (cursor.moveToNext()) {
                senders.add(cursor.getString(0));
            }
        }
        // Exactly one row: the stranger's text left nothing in the inbox.
        assertEquals(List.of("+15550100"), senders);
    }
}
