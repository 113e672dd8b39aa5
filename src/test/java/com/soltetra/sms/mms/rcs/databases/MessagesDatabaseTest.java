/*
 * Robolectric tests of the messages database. A fresh open reports schema version 9, and rows
 * written through the conversation, message and recycle-bin DAOs read back equal. A bare version-1
 * file under the app's database name is opened to version 9. The contacts database built with Room
 * opens at version 4. Each test first nulls the static MessagesDatabase.instance, so a database
 * held there by an earlier test does not carry over.
 */
package com.soltetra.sms.mms.rcs.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Telephony;

import androidx.room.Room;

import app.helpers.ContextHelpers;
import app.model.Conversation;
import app.model.Message;

import com.soltetra.commons.databases.ContactsDatabase;
import com.soltetra.commons.models.PhoneNumber;
import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.models.RecycleBinMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The messages database: created at its current version, upgraded, and read back through its DAOs. */
@RunWith(RobolectricTestRunner.class)
public class MessagesDatabaseTest {
    /**
     * Robolectric gives each test a fresh application, so database files do not survive between
     * tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Room refuses database work on the main thread, as the app's callers do it in the background. */
    private static <T> T inBackground(Callable<T> work) throws Exception {
        // get() blocks until the work ends and rethrows its failure wrapped in ExecutionException,
        // so an assertion that fails inside the lambda still fails the test.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Before
    public void forgetSharedInstance() {
        MessagesDatabase.instance = null;
    }

    @Test
    public void freshInstallStoresAndReadsBackThroughTheDaos() throws Exception {
        inBackground(() -> {
            // Reading the version forces the database to be created; 9 is the schema version a
            // fresh install ends at.
            assertEquals(9, ContextHelpers.getMessagesDatabase(context).getOpenHelper().getWritableDatabase().getVersion());

            Conversation conversation = new Conversation(7L, "Hello", 1700000000, false, "Ann", "", false, "+15550100",
                    false, false, false, false, 1);
            ContextHelpers.getConversationsDao(context).insertOrUpdate(conversation);
            // getUnreadConversations returning exactly this one conversation shows the stored row
            // is unread and equals the object written, field for field.
            assertEquals(Collections.singletonList(conversation), ContextHelpers.getConversationsDao(context).getUnreadConversations());

            ArrayList<PhoneNumber> numbers = new ArrayList<>(Collections.singletonList(new PhoneNumber("+15550100", 0, "", "+15550100", false)));
            ArrayList<SimpleContact> participants = new ArrayList<>(Collections.singletonList(
                    new SimpleContact(0, 0, "Ann", "", numbers, new ArrayList<>(), new ArrayList<>())));
            Message message = new Message(3L, "Hello", Telephony.Sms.MESSAGE_TYPE_INBOX, Telephony.Sms.STATUS_NONE,
                    participants, 1700000000, false, 7L, false, null, "+15550100", "Ann", "", 1, false);
            ContextHelpers.getMessagesDao(context).insertOrUpdate(message);
            assertEquals(message, ContextHelpers.getMessagesDao(context).getById(3L));
            // No message with id 4 was stored, so the lookup yields null rather than throwing.
            assertNull(ContextHelpers.getMessagesDao(context).getById(4L));

            MessagesDatabase database = ContextHelpers.getMessagesDatabase(context);
            database.getRecycleBinDao().insertOrUpdate(new RecycleBinMessage(3L, 1700000001L));
            // Raw SQL pins the table and column names the recycle-bin DAO writes to; column index
            // 1 is deleted_ts.
            try (Cursor cursor = database.query("SELECT id, deleted_ts FROM recycle_bin_messages", null)) {
                // The cursor must be moved onto the row before getLong can read it.
                cursor.moveToFirst();
                assertEquals(1, cursor.getCount());
                assertEquals(1700000001L, cursor.getLong(1));
            }
            return null;
        });
    }

    @Test
    public void olderDatabaseIsMigratedToTheSchemaThatRoomChecks() throws Exception {
        // Leaves a file with user_version 1 and no tables where the app's database lives, closed
        // before Room opens it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("conversations.db"), null);
        old.setVersion(1);
        old.close();
        inBackground(() -> {
            // The task completes only if opening brings that file to version 9; if opening throws,
            // the failure surfaces through get() and the test fails.
            assertEquals(9, ContextHelpers.getMessagesDatabase(context).getOpenHelper().getWritableDatabase().getVersion());
            return null;
        });
    }

    @Test
    public void contactsDatabaseOpens() throws Exception {
        inBackground(() -> {
            // Built directly with Room under its own file name rather than through the app's
            // helper.
            ContactsDatabase contacts = Room.databaseBuilder(context, ContactsDatabase.class, "local_contacts.db").build();
            assertEquals(4, contacts.getOpenHelper().getWritableDatabase().getVersion());
            return null;
        });
    }
}
