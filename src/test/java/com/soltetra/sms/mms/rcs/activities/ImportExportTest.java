/*
 * Exercises export and import of messages from the settings screen end to end. Texts are written
 * straight into the SMS provider and the export or import row is clicked. The confirm dialog is
 * answered, and the document picker started for a result is answered with the URI of a temporary
 * file. Exported output is parsed back as a JSON array and checked field by field. Imports are
 * checked through the provider's SMS and MMS rows, the toast shown and the conversation list.
 */
package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import androidx.appcompat.app.AlertDialog;

import app.actions.ActionRefresh;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

/** Settings → Export messages and Import messages, with the files the user picks. */
@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Gives each test fresh files that JUnit deletes afterwards; the picked URIs point at them.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Reset the database singleton and the refresh listeners so state from other tests does
        // not leak in.
        MessagesDatabase.instance = null;
        ActionRefresh.listeners.clear();
        Phone.register();
    }

    /**
     * Builds the settings activity through its lifecycle and settles before any row is clicked.
     */
    private SettingsActivity open() throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Phone.settle();
        return activity;
    }

    /**
     * Inserts one SMS through the provider, setting only address, body, date and type.
     */
    private void text(String address, String body, long date, int type) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("type", type);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
    }

    /**
     * Counts every SMS row, of any type, through the provider.
     */
    private int smsCount() {
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /** Taps the row, then answers the document picker it opened with the file. */
    private static void pick(SettingsActivity activity, int row, File file) throws InterruptedException {
        activity.findViewById(row).performClick();
        Phone.settle();
        pickFile(activity, file);
    }

    private static void pickFile(SettingsActivity activity, File file) throws InterruptedException {
        // The latest activity started for a result is taken to be the picker. Answering it with
        // RESULT_OK and the file URI as data hands that file to the activity as the picked
        // document.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Phone.settle();
    }

    /**
     * Confirms the latest dialog with its positive button and settles twice before returning, so
     * callers can assert on the result.
     */
    private static void clickOk() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        Phone.settle();
    }

    @Test
    public void exportWritesTheTextsAndImportBringsThemBack() throws Exception {
        // Three texts over two addresses: two fall in one conversation and one in another, which
        // later gives two rows in the main list.
        text("+15550001", "Lunch at noon?", 1_000L, Telephony.Sms.MESSAGE_TYPE_INBOX);
        text("+15550001", "Sure", 2_000L, Telephony.Sms.MESSAGE_TYPE_SENT);
        text("+15550002", "Parcel is on its way", 3_000L, Telephony.Sms.MESSAGE_TYPE_INBOX);
        ContentValues locked = new ContentValues();
        locked.put("locked", 1);
        locked.put("date_sent", 2_500L);
        // Only the parcel row is marked locked and given a date_sent, so the export can be checked
        // to carry both columns.
        app.getContentResolver().update(Telephony.Sms.CONTENT_URI, locked, "address = ?", new String[]{"+15550002"});
        SettingsActivity activity = open();

        // Export asks for confirmation first; the create-document intent is started only after OK.
        activity.findViewById(R.id.settings_export_messages_holder).performClick();
        Phone.settle();
        clickOk();
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).endsWith(".json"));
        File file = temp.newFile("messages.json");
        // The result carries the temp file's URI; after settling, the export has been written
        // there and a success toast shown.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Phone.settle();
        Phone.settle();
        assertEquals(app.getString(R.string.exporting_successful), ShadowToast.getTextOfLatestToast());

        JsonArray exported = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        assertEquals(3, exported.size());
        JsonObject parcel = null;
        // Entries are matched by body so the test does not rely on their order in the array.
        for (int i = 0; i < 3; i++) {
            JsonObject entry = exported.get(i).getAsJsonObject();
            if (entry.get("body").getAsString().equals("Parcel is on its way")) {
                parcel = entry;
            }
        }
        assertEquals("+15550002", parcel.get("address").getAsString());
        assertEquals(3_000L, parcel.get("date").getAsLong());
        assertEquals(Telephony.Sms.MESSAGE_TYPE_INBOX, parcel.get("type").getAsInt());
        assertEquals(1, parcel.get("locked").getAsInt());
        // The date_sent column is exported under the key dateSent.
        assertEquals(2_500L, parcel.get("dateSent").getAsLong());

        // Deleting every text first means the count of 3 after import can only come from the file.
        app.getContentResolver().delete(Telephony.Sms.CONTENT_URI, null, null);
        assertEquals(0, smsCount());
        // Import takes the picked file first, then asks for confirmation.
        pick(activity, R.id.settings_import_messages_holder, file);
        clickOk();
        assertEquals(app.getString(R.string.importing_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(3, smsCount());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.settle();
        Phone.settle();
        // The main list shows one row per conversation, so the two addresses give 2.
        assertEquals(2, main.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anExportedMmsIsImportedWithItsAddressesInTheSendersThread() throws Exception {
        File file = temp.newFile("mms.json");
        // A one-entry MMS backup with a subject and two address entries, and no parts.
        Files.write(file.toPath(), ("[{\"backupType\":\"mms\",\"id\":7,\"date\":1700000000,\"messageBox\":1,\"read\":1,"
                + "\"subject\":\"Photos\",\"addresses\":[{\"type\":137,\"address\":\"+15550003\",\"charset\":106},"
                + "{\"type\":151,\"address\":\"+15550009\",\"charset\":106}]}]").getBytes(StandardCharsets.UTF_8));
        SettingsActivity activity = open();
        pick(activity, R.id.settings_import_messages_holder, file);
        clickOk();
        assertEquals(app.getString(R.string.importing_successful), ShadowToast.getTextOfLatestToast());
        try (Cursor mms = app.getContentResolver().query(Telephony.Mms.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, mms.getCount());
            mms.moveToFirst();
            assertEquals("Photos", mms.getString(mms.getColumnIndexOrThrow("sub")));
            // The imported MMS lands in the thread of +15550003, the first listed address.
            assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15550003"), mms.getLong(mms.getColumnIndexOrThrow("thread_id")));
            Uri addresses = Uri.parse("content://mms/" + mms.getLong(mms.getColumnIndexOrThrow("_id")) + "/addr");
            try (Cursor addr = app.getContentResolver().query(addresses, null, null, null, null)) {
                assertEquals(2, addr.getCount());
            }
        }
    }

    @Test
    public void anXmlBackupAddsItsTextsAndSkipsOtherElements() throws Exception {
        File file = temp.newFile("backup.txt");
        // A .txt name does not stop the contents from being read as an XML backup.
        Files.write(file.toPath(), ("<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>\n<smses count=\"3\">\n"
                + "<sms protocol=\"0\" address=\"+15550003\" date=\"5000\" type=\"1\" body=\"Hello\" read=\"1\" status=\"-1\" locked=\"0\" date_sent=\"4000\" />\n"
                + "<mms date=\"5500\"><parts><part seq=\"0\" /></parts></mms>\n"
                + "<sms protocol=\"0\" address=\"+15550004\" date=\"6000\" type=\"2\" body=\"Bye\" read=\"1\" status=\"-1\" locked=\"0\" />\n"
                + "</smses>\n").getBytes(StandardCharsets.UTF_8));
        SettingsActivity activity = open();
        // Unlike the JSON imports, no confirmation dialog is answered here before the toast is
        // checked.
        pick(activity, R.id.settings_import_messages_holder, file);
        assertEquals(app.getString(R.string.importing_successful), ShadowToast.getTextOfLatestToast());
        // Only the two sms elements become rows; the mms element between them is skipped.
        assertEquals(2, smsCount());
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, "address = ?", new String[]{"+15550003"}, null)) {
            cursor.moveToFirst();
            // The date_sent attribute is kept as the column value.
            assertEquals(4000L, cursor.getLong(cursor.getColumnIndexOrThrow("date_sent")));
        }
    }

    @Test
    public void anEmptyOrForeignFileImportsNothingAndNothingToExportIsSaid() throws Exception {
        SettingsActivity activity = open();
        // A zero-byte file reports no entries rather than an invalid format.
        pick(activity, R.id.settings_import_messages_holder, temp.newFile("empty.json"));
        assertEquals(app.getString(R.string.no_entries_for_importing), ShadowToast.getTextOfLatestToast());

        File foreign = temp.newFile("notes.json");
        Files.write(foreign.toPath(), "shopping list: milk".getBytes(StandardCharsets.UTF_8));
        // Text that is not a backup reports an invalid format and inserts nothing.
        pick(activity, R.id.settings_import_messages_holder, foreign);
        assertEquals(app.getString(R.string.invalid_file_format), ShadowToast.getTextOfLatestToast());
        assertEquals(0, smsCount());

        activity.findViewById(R.id.settings_export_messages_holder).performClick();
        Phone.settle();
        clickOk();
        // With the provider empty, export still goes through the confirm dialog and the picker,
        // then reports nothing to export.
        pickFile(activity, temp.newFile("out.json"));
        Phone.settle();
        assertEquals(app.getString(R.string.no_entries_for_exporting), ShadowToast.getTextOfLatestToast());
    }
}
