/*
 * Robolectric tests of sending attachments and MMS from the thread screen. Each test opens a
 * thread, picks files through the attach button's result intent, types text and presses send. The
 * MMS handed to the SmsManager shadow is then read back from its content uri and parsed into a
 * SendReq. Its parts, keyed by content type, are checked against the settings in AppConfig prefs:
 * the mms_file_size_limit value decides whether a picture is recompressed, and the long-message
 * and group-message switches decide when text goes as MMS. A local content provider stands in for
 * a document picker that only gives a display name.
 */
package com.soltetra.sms.mms.rcs.mms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.actions.ActionRefresh;
import app.actions.AppConfig;
import app.colorpicker.ColorPickerUtils;
import app.helpers.ContextHelpers;
import app.model.Message;

import colors.ColorExtensions;

import com.google.android.mms.pdu.PduBody;
import com.google.android.mms.pdu.PduParser;
import com.google.android.mms.pdu.PduPart;
import com.google.android.mms.pdu.SendReq;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.ThreadActivity;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSmsManager;

import phone.Phone;

/**
 * A picked picture is previewed, compressed under the MMS limit (not a GIF, not with no limit) and sent as an MMS; so are
 * a contact card and a document; a long text and a group text go as one MMS with their settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendMmsTest {
    /**
     * The recipient of every thread these tests open, also checked as the first To address of what
     * is sent.
     */
    private static final String TO = "+15550800";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MessagesDatabase.instance = null;
        ActionRefresh.listeners.clear();
        Phone.register();
    }

    /** A 3000×2000 picture of noisy blocks (PNG or JPEG by its name), well over 300 KB. */
    private File bigPicture(String name) throws Exception {
        // Noise keeps the picture from compressing small: each pixel adds 0–23 to a shade set by
        // its 64-pixel block, and Random(1) makes the file identical on every run.
        int width = 3000, height = 2000;
        int[] pixels = new int[width * height];
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (100, 70) is in block (1, 1), so base = (37 + 91) & 0xff = 128 and v falls
                // in 128–151, giving red v, green 255 − v and blue v / 2.
                int base = ((x / 64) * 37 + (y / 64) * 91) & 0xff;
                int v = Math.min(255, base + random.nextInt(24));
                pixels[y * width + x] = 0xff000000 | (v << 16) | ((255 - v) << 8) | (v / 2);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A .png name selects PNG (which ignores the quality of 95), any other name JPEG.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Opens the thread with TO, after a text from it. */
    private ThreadActivity openThread() throws Exception {
        // The delivered text makes the thread exist, so the activity can be opened with its id.
        Phone.deliverSms(TO, "Send me the photo");
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(app, ThreadActivity.class).putExtra("thread_id", ContextHelpers.getThreadIdFor(app, TO))).setup().get();
        Phone.settle();
        return activity;
    }

    /** Picks file through the attach button's picker; returns the preview row that shows for it. */
    private View attach(ThreadActivity activity, File file) throws Exception {
        return attach(activity, Uri.fromFile(file));
    }

    private View attach(ThreadActivity activity, Uri uri) throws Exception {
        // The click must start an ACTION_GET_CONTENT picker; feeding back RESULT_OK with the uri
        // as data acts as the user's choice.
        activity.findViewById(R.id.thread_attach).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        Phone.settle();
        Phone.settle();
        ViewGroup previews = activity.findViewById(R.id.thread_attachment_preview);
        // Each attach adds one preview, so the last child is the one for this pick.
        return previews.getChildAt(previews.getChildCount() - 1);
    }

    /** Types text and sends it; returns the MMS handed to the phone, parsed. */
    private SendReq send(ThreadActivity activity, String text) throws Exception {
        ((EditText) activity.findViewById(R.id.thread_type_message)).setText(text);
        activity.findViewById(R.id.thread_send_message).performClick();
        Phone.settle();
        Phone.settle();
        // Takes the last MMS sent through the shadow of Phone.SIM's SmsManager, reads its PDU from
        // the content uri and parses it back to a SendReq.
        ShadowSmsManager.SendMultimediaMessageParams sent = shadowOf(ColorPickerUtils.getSmsManager(Phone.SIM)).getLastSentMultimediaMessageParams();
        assertNotNull(sent);
        try (InputStream input = app.getContentResolver().openInputStream(sent.getContentUri())) {
            return (SendReq) new PduParser(readAll(input), true).parse();
        }
    }

    /** The parts of the MMS by their content type. */
    private static Map<String, PduPart> parts(SendReq request) {
        // Insertion order keeps the parts in PDU order; a second part with the same content type
        // would replace the first in the map.
        Map<String, PduPart> parts = new LinkedHashMap<>();
        PduBody body = request.getBody();
        for (int i = 0; i < body.getPartsNum(); i++) {
            parts.put(new String(body.getPart(i).getContentType()), body.getPart(i));
        }
        return parts;
    }

    /** Opens the thread with TO, attaches file through the picker, types text and sends; returns the image part sent. */
    private PduPart attachAndSend(File file, String text) throws Exception {
        ThreadActivity activity = openThread();
        attach(activity, file);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.thread_attachment_preview)).getChildCount());
        SendReq request = send(activity, text);
        assertEquals(TO, request.getTo()[0].getString());
        Map<String, PduPart> parts = parts(request);
        assertEquals(text, new String(parts.get("text/plain").getData()));
        List<Message> shown = activity.getThreadAdapter().getMessages();
        Message last = shown.get(shown.size() - 1);
        assertTrue(last.isMMS());
        assertEquals(Telephony.Mms.MESSAGE_BOX_SENT, last.getType());
        assertEquals(text, last.getBody());
        // The first part whose type starts with image/; null when there is none, which the next
        // assertion turns into a failure.
        PduPart image = parts.values().stream().filter(part -> new String(part.getContentType()).startsWith("image/")).findFirst().orElse(null);
        assertNotNull(image);
        return image;
    }

    private static byte[] readAll(InputStream input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream, which ends the loop; each chunk of n bytes is appended
        // as read.
        for (int n; (n = input.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void bigPngIsCompressedUnderTheLimitAndSentAsTheJpegItBecame() throws Exception {
        // 300 × 1024 = 307200 bytes, and the PNG made below is asserted to be larger, so the limit
        // must force compression.
        AppConfig.get(app).prefs.edit().putLong("mms_file_size_limit", 300 * 1024).commit();
        File photo = bigPicture("screenshot.png");
        assertTrue(photo.length() > 300 * 1024);
        PduPart part = attachAndSend(photo, "Here it is");
        assertEquals("image/jpeg", new String(part.getContentType()));
        // The part is renamed to match its new JPEG content, with the .png ending replaced by
        // .jpg.
        assertEquals("screenshot.jpg", new String(part.getName()));
        byte[] image = part.getData();
        // FF D8 is the JPEG start-of-image marker, so the sent bytes really are a JPEG.
        assertEquals(0xff, image[0] & 0xff);
        assertEquals(0xd8, image[1] & 0xff);
        assertTrue("sent " + image.length + " bytes", image.length < 300 * 1024);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds only outWidth and outHeight are filled, without decoding the
        // pixels.
        BitmapFactory.decodeByteArray(image, 0, image.length, bounds);
        // The 3:2 shape survives any scaling: 3000×2000 gives 3000·2 = 6000 = 2000·3, and so would
        // 1500×1000.
        assertEquals(bounds.outWidth * 2, bounds.outHeight * 3);
    }

    @Test
    public void gifIsSentAsItIs() throws Exception {
        // A one-byte limit is below any picture's size, so an unchanged GIF shows GIFs are never
        // recompressed.
        AppConfig.get(app).prefs.edit().putLong("mms_file_size_limit", 1).commit();
        File gif = new File(app.getCacheDir(), "funny.gif");
        byte[] bytes = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                '!', (byte) 0xf9, 4, 1, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};
        Files.write(gif.toPath(), bytes);
        assertArrayEquals(bytes, attachAndSend(gif, "A gif").getData());
    }

    @Test
    public void withNoLimitTheJpegIsSentAsItIs() throws Exception {
        // A limit of -1 means no limit, so the JPEG must arrive byte for byte as it was written.
        AppConfig.get(app).prefs.edit().putLong("mms_file_size_limit", -1).commit();
        File photo = bigPicture("photo.jpg");
        byte[] original = Files.readAllBytes(photo.toPath());
        assertArrayEquals(original, attachAndSend(photo, "Full size").getData());
    }

    /** A document provider as a phone's picker hands it back: a content uri without the file's name, which it gives as DISPLAY_NAME. */
    public static class Documents extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance; the test sets it before the
         * provider's file is opened.
         */
        static File file;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Lease renewal 2027.pdf"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The Remove label's text stands out from the colour that tints its background. */
    private static void assertReadable(View preview, int tint) {
        int text = ((TextView) preview.findViewById(R.id.remove_attachment)).getCurrentTextColor();
        // Luminance runs from 0 to 1, so white text at 1.0 on a tint of 0.2 differs by 0.8 and
        // passes, while 0.3 would not.
        double difference = Math.abs(ColorUtils.calculateLuminance(text) - ColorUtils.calculateLuminance(tint));
        assertTrue("label luminance differs by " + difference, difference > 0.4);
    }

    @Test
    public void aPickedContactCardAndPdfArePreviewedAndSentAsPartsOfTheirOwnTypes() throws Exception {
        AppConfig.get(app).prefs.edit().putLong("mms_file_size_limit", -1).commit();
        File card = new File(app.getCacheDir(), "ann.vcf");
        Files.write(card.toPath(), "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ann Lee\r\nTEL:+15550100\r\nEND:VCARD\r\n".getBytes());
        // The stored file's name is a bare number with no extension, so the sent name and type can
        // only come from the provider's DISPLAY_NAME and getType.
        Documents.file = new File(app.getCacheDir(), "4711");
        byte[] pdfBytes = "%PDF-1.4\n%%EOF\n".getBytes();
        Files.write(Documents.file.toPath(), pdfBytes);
        // Registers Documents under the docs.test authority, which the uri picked below points at.
        Robolectric.setupContentProvider(Documents.class, "docs.test");
        ThreadActivity activity = openThread();
        assertNotNull(Phone.findText(attach(activity, card), "Ann Lee"));
        // The uri ends in an encoded document id and carries no file name, like what a phone's
        // document picker returns.
        View document = attach(activity, Uri.parse("content://docs.test/document/msf%3A4711"));
        assertNotNull(Phone.findText(document, "Lease renewal 2027.pdf"));
        assertNotNull(Phone.findText(document, "application/pdf"));
        // Document previews are tinted with the primary colour, picture previews with the
        // attachments adapter's text colour; the Remove label must stand out on each.
        assertReadable(document, ColorExtensions.getProperPrimaryColor(activity));
        assertReadable(attach(activity, bigPicture("photo.jpg")), activity.getAttachmentsAdapter().textColor);

        Map<String, PduPart> parts = parts(send(activity, "Here"));
        // The contact card goes as text/x-vcard under its file name, and the document under its
        // display name with its bytes unchanged.
        assertEquals("ann.vcf", new String(parts.get("text/x-vcard").getName()));
        assertEquals("Lease renewal 2027.pdf", new String(parts.get("application/pdf").getName()));
        assertArrayEquals(pdfBytes, parts.get("application/pdf").getData());
    }

    @Test
    public void withTheirSettingsALongTextAndAGroupTextGoAsOneMms() throws Exception {
        AppConfig.get(app).prefs.edit().putBoolean("send_long_message_mms", true).putBoolean("send_group_message_mms", true).commit();
        // 200 characters is more than fits in one SMS part, so with the setting on it must go as a
        // single MMS.
        String longText = "0123456789".repeat(20);
        SendReq request = send(openThread(), longText);
        assertEquals(TO, request.getTo()[0].getString());
        assertEquals(longText, new String(parts(request).get("text/plain").getData()));

        // Opened with no thread_id, the activity starts without recipients; each number is typed
        // and committed with IME_ACTION_NEXT.
        ThreadActivity group = Robolectric.buildActivity(ThreadActivity.class, new Intent(app, ThreadActivity.class)).setup().get();
        Phone.settle();
        for (String number : List.of(TO, "+15550900")) {
            group.getBinding().addContactOrNumber.setText(number);
            group.getBinding().addContactOrNumber.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        }
        request = send(group, "Dinner at eight");
        // Both recipients must be in the same MMS's To header, in the order they were added.
        assertEquals(TO + " +15550900", request.getTo()[0].getString() + " " + request.getTo()[1].getString());
        // No plain text was sent alongside the group MMS.
        assertNull(Phone.lastSentText());
    }
}
