/*
 * Tests that write MMS rows straight into the phone's MMS content provider, open the app's
 * activities, and check what they show and write back. receiveMms stores a received, unread
 * message on Phone.SIM with FROM and TO address rows and a text/plain part under the message's id.
 * The first test adds a JPEG part and checks the loaded message, the read flag, the picture's size
 * and the laid-out row's text and image. The second test bins a text whose id equals the MMS id
 * and checks that the MMS still shows in its thread and in the main list.
 */
package com.soltetra.sms.mms.rcs.mms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionRefresh;
import app.helpers.ContextHelpers;
import app.model.Message;

import com.google.android.mms.pdu.PduHeaders;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.MainActivity;
import com.soltetra.sms.mms.rcs.activities.ThreadActivity;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;
import com.soltetra.sms.mms.rcs.models.Attachment;
import com.soltetra.sms.mms.rcs.models.RecycleBinMessage;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import phone.Phone;

/** An MMS with a text and a picture in the phone's MMS store shows in its thread with both, and is then read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadMmsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static state is cleared before each test so a database instance or refresh listeners
        // left by an earlier test's activities do not leak into this one.
        MessagesDatabase.instance = null;
        ActionRefresh.listeners.clear();
        Phone.register();
    }

    /** Puts a received MMS from the number, with a text part, in the phone's MMS store; returns its id. */
    private long receiveMms(String from, String body) {
        // The thread id comes from the app's own lookup for the sender, so the MMS lands in the
        // thread the activity is later opened with.
        long threadId = ContextHelpers.getThreadIdFor(app, from);
        ContentResolver resolver = app.getContentResolver();
        ContentValues mms = new ContentValues();
        mms.put("thread_id", threadId);
        // MMS dates in the Telephony store are in seconds, not milliseconds, hence the division by
        // 1000.
        mms.put("date", System.currentTimeMillis() / 1000);
        mms.put("msg_box", Telephony.Mms.MESSAGE_BOX_INBOX);
        mms.put("read", 0);
        mms.put("sub_id", Phone.SIM);
        // A retrieve-conf type marks a fully downloaded received message rather than a download
        // notification.
        mms.put("m_type", PduHeaders.MESSAGE_TYPE_RETRIEVE_CONF);
        // The new row's id is parsed from the returned uri and used to build the addr and part
        // paths below.
        long id = ContentUris.parseId(resolver.insert(Telephony.Mms.CONTENT_URI, mms));
        ContentValues fromAddress = new ContentValues();
        fromAddress.put("address", from);
        // The FROM row is where the sender's number is taken from; the test later checks it with
        // getSenderPhoneNumber.
        fromAddress.put("type", PduHeaders.FROM);
        resolver.insert(Uri.parse("content://mms/" + id + "/addr"), fromAddress);
        ContentValues toAddress = new ContentValues();
        toAddress.put("address", "+15559999");
        toAddress.put("type", PduHeaders.TO);
        resolver.insert(Uri.parse("content://mms/" + id + "/addr"), toAddress);
        ContentValues text = new ContentValues();
        text.put("ct", "text/plain");
        text.put("text", body);
        resolver.insert(Uri.parse("content://mms/" + id + "/part"), text);
        return id;
    }

    @Test
    public void receivedMmsShowsItsTextAndPictureAndIsMarkedRead() throws Exception {
        String from = "+15550700";
        long threadId = ContextHelpers.getThreadIdFor(app, from);
        ContentResolver resolver = app.getContentResolver();
        long id = receiveMms(from, "Look at this");
        ContentValues image = new ContentValues();
        image.put("ct", "image/jpeg");
        // The image part is inserted with no data; its bytes are written afterwards through the
        // part uri the insert returned.
        Uri part = resolver.insert(Uri.parse("content://mms/" + id + "/part"), image);
        // 1600×1200 is a 4:3 picture; the attachment's size and the drawn bitmap's shape are
        // checked against it below.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.BLUE);
        try (OutputStream out = resolver.openOutputStream(part)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(app, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        Phone.settle();
        Phone.settle();

        List<Message> messages = activity.getThreadAdapter().getMessages();
        assertEquals(1, messages.size());
        Message message = messages.get(0);
        assertTrue(message.isMMS());
        assertEquals("Look at this", message.getBody());
        assertEquals(from, message.getSenderPhoneNumber());
        // After the thread opens, the MMS row's read column must read 1, showing the app marked it
        // read in the store.
        try (Cursor read = resolver.query(Uri.parse("content://mms/" + id), new String[]{"read"}, null, null, null)) {
            assertTrue(read.moveToFirst());
            assertEquals(1, read.getInt(0));
        }
        Attachment picture = message.getAttachment().getAttachments().get(0);
        assertEquals(1600, picture.getWidth());
        assertEquals(1200, picture.getHeight());

        RecyclerView list = activity.findViewById(R.id.thread_messages_list);
        // An exact 1080×1920 measure and layout makes the RecyclerView create and bind its first
        // row, which the test then inspects.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Look at this", ((TextView) row.findViewById(R.id.thread_message_body)).getText().toString());
        ImageView shown = row.findViewById(R.id.thread_message_image);
        assertEquals(View.VISIBLE, shown.getVisibility());
        Bitmap drawn = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertNotNull(drawn);
        // The cross-multiplied check holds for a 4:3 bitmap at any decoded scale, e.g. 400×300
        // gives 400·3 = 1200 = 300·4.
        assertEquals(drawn.getWidth() * 3, drawn.getHeight() * 4);
    }

    @Test
    public void anMmsStaysInViewWhenATextIsBinnedAndIsItsConversationsLastText() throws Exception {
        Phone.deliverSms("+15550701", "Text one");
        long textId;
        try (Cursor sms = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            assertTrue(sms.moveToFirst());
            textId = sms.getLong(0);
        }
        // The text and the MMS of the other conversation share their id.
        assertEquals(textId, receiveMms("+15550700", "Look at this"));
        // The bin entry is written on a background thread because Room rejects work on the main
        // thread.
        Executors.newSingleThreadExecutor().submit(() -> ContextHelpers.getMessagesDatabase(app).getRecycleBinDao()
                .insertOrUpdate(new RecycleBinMessage(textId, System.currentTimeMillis()))).get();

        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(app, ThreadActivity.class).putExtra("thread_id", ContextHelpers.getThreadIdFor(app, "+15550700"))).setup().get();
        Phone.settle();
        // The entry names the text's id, yet the MMS with the same number is not hidden; it
        // remains the thread's only message.
        assertEquals(1, thread.getThreadAdapter().getMessages().size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.settle();
        // Row 0 of the conversation list must show the MMS's text as its short body, not be
        // treated as removed.
        assertEquals("Look at this", Phone.rowText(main.getBinding().recyclerView, 0, R.id.conversation_body_short));
    }
}
