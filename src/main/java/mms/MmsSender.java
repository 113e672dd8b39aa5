/*
 * Sends an MMS built from text and attachments, then records it in the phone's MMS store. send
 * builds a SendReq with the recipients, date and headers, and fills a PduBody with parts built by
 * part from bytes that read loads. It encodes the request with PduComposer into a file in
 * MmsFileProvider's folder and passes the provider uri to the chosen subscription's SmsManager.
 * store then writes the message row with its addresses and parts, reusing the bytes already read
 * for sending.
 */
package mms;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;

import app.colorpicker.ColorPickerUtils;

import com.google.android.mms.InvalidHeaderValueException;
import com.google.android.mms.pdu.CharacterSets;
import com.google.android.mms.pdu.EncodedStringValue;
import com.google.android.mms.pdu.PduBody;
import com.google.android.mms.pdu.PduComposer;
import com.google.android.mms.pdu.PduHeaders;
import com.google.android.mms.pdu.PduPart;
import com.google.android.mms.pdu.SendReq;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import models.Attachment;

/**
 * Sends a text with attachments as an MMS: composed with the framework's PDU classes, written to
 * cache/mms and handed to SmsManager.sendMultimediaMessage through MmsFileProvider; the message is
 * stored in the phone's MMS store as sent. Runs off the main thread.
 */
public final class MmsSender {
    private MmsSender() {
    }

    /** Sends to all numbers in thread threadId; returns the content Uri of the PDU handed to the phone. */
    public static Uri send(Context context, long threadId, List<String> numbers, String text, List<Attachment> attachments,
            int simSubscriptionId) throws IOException {
        // INVALID_SUBSCRIPTION_ID (-1) means no SIM was chosen, so the default SMS subscription is
        // used; any other id is kept.
        int subscriptionId = simSubscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID
                ? SubscriptionManager.getDefaultSmsSubscriptionId() : simSubscriptionId;
        // The same value in seconds goes into both the PDU date and the stored row's date column.
        long now = System.currentTimeMillis() / 1000;
        SendReq request = new SendReq();
        for (String number : numbers) {
            request.addTo(new EncodedStringValue(number));
        }
        request.setDate(now);
        // multipart.related marks the body as parts belonging to one message.
        request.setContentType("application/vnd.wap.multipart.related".getBytes(StandardCharsets.UTF_8));
        try {
            // The checked InvalidHeaderValueException is rethrown as IOException, so send declares
            // a single exception type.
            request.setDeliveryReport(PduHeaders.VALUE_NO);
            request.setReadReport(PduHeaders.VALUE_NO);
        } catch (InvalidHeaderValueException e) {
            throw new IOException(e);
        }
        PduBody body = new PduBody();
        // Indexed like attachments, so store can write the same bytes without opening each uri
        // again.
        byte[][] data = new byte[attachments.size()][];
        // An empty text adds no part, so a message of attachments alone holds only their parts;
        // any text part comes first.
        if (!text.isEmpty()) {
            body.addPart(part("text/plain", "text.txt", text.getBytes(StandardCharsets.UTF_8)));
        }
        for (int i = 0; i < attachments.size(); i++) {
            Attachment attachment = attachments.get(i);
            data[i] = read(context, attachment.getUri());
            // An attachment without a file name is called attachment plus its index (attachment2
            // for the third), so no part has an empty location or id.
            String name = attachment.getFilename().isEmpty() ? "attachment" + i : attachment.getFilename();
            body.addPart(part(attachment.getMimetype(), name, data[i]));
        }
        request.setBody(body);
        // PduComposer encodes the headers and body into the binary PDU that the phone sends.
        byte[] pdu = new PduComposer(context, request).make();
        // The nanoTime suffix keeps file names apart between sends, so one PDU file does not
        // overwrite another.
        File file = new File(MmsFileProvider.folder(context), "send_" + System.nanoTime() + ".pdu");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(pdu);
        }
        Uri contentUri = MmsFileProvider.uriFor(file);
        // The phone reads the PDU through MmsFileProvider.openFile at this uri. No sent intent is
        // passed, so the outcome is not reported back here.
        ColorPickerUtils.getSmsManager(subscriptionId).sendMultimediaMessage(context, contentUri, null, null, null);
        // The message is stored as soon as it is handed over, not once it is confirmed, so it
        // shows as sent whatever happens next.
        store(context, threadId, numbers, text, attachments, data, now, subscriptionId);
        return contentUri;
    }

    private static PduPart part(String type, String name, byte[] data) {
        PduPart part = new PduPart();
        part.setContentType(type.getBytes(StandardCharsets.UTF_8));
        // Only text parts get a charset, UTF-8 to match the bytes encoded above; binary parts
        // carry none.
        if (type.startsWith("text/")) {
            part.setCharset(CharacterSets.UTF_8);
        }
        part.setContentLocation(name.getBytes(StandardCharsets.UTF_8));
        // The content id is the name in angle brackets, for example <photo.jpg>.
        part.setContentId(("<" + name + ">").getBytes(StandardCharsets.UTF_8));
        part.setName(name.getBytes(StandardCharsets.UTF_8));
        part.setData(data);
        return part;
    }

    private static byte[] read(Context context, Uri uri) throws IOException {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // A resolver can return null instead of throwing, so that case also becomes an
            // IOException.
            if (input == null) {
                throw new IOException("cannot read " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read reports the end of the stream, so the whole
            // attachment is held in memory.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Writes the sent MMS to the phone's MMS store (box sent), with its addresses and parts. */
    private static void store(Context context, long threadId, List<String> numbers, String text, List<Attachment> attachments,
            byte[][] data, long date, int subscriptionId) throws IOException {
        ContentValues values = new ContentValues();
        values.put("thread_id", threadId);
        values.put("date", date);
        values.put("msg_box", Telephony.Mms.MESSAGE_BOX_SENT);
        values.put("read", 1);
        values.put("seen", 1);
        values.put("sub_id", subscriptionId);
        values.put("m_type", PduHeaders.MESSAGE_TYPE_SEND_REQ);
        // The inserted row's uri ends in the new message id, which keys the addr and part rows
        // below.
        Uri message = context.getContentResolver().insert(Telephony.Mms.CONTENT_URI, values);
        // If the store refuses the row, nothing more is written, though the phone has already been
        // handed the message.
        if (message == null) {
            return;
        }
        long id = ContentUris.parseId(message);
        for (String number : numbers) {
            ContentValues address = new ContentValues();
            address.put("address", number);
            // Each number is stored as a TO address, matching the recipients added to the PDU.
            address.put("type", PduHeaders.TO);
            context.getContentResolver().insert(Uri.parse("content://mms/" + id + "/addr"), address);
        }
        Uri parts = Uri.parse("content://mms/" + id + "/part");
        // Text and attachment parts are stored in the same order as in the sent PDU.
        if (!text.isEmpty()) {
            ContentValues part = new ContentValues();
            part.put("ct", "text/plain");
            part.put("text", text);
            context.getContentResolver().insert(parts, part);
        }
        for (int i = 0; i < attachments.size(); i++) {
            ContentValues part = new ContentValues();
            part.put("ct", attachments.get(i).getMimetype());
            part.put("name", attachments.get(i).getFilename());
            // The part row holds only the type and name; the bytes are then streamed into the
            // part's uri, and a part whose insert fails is left out.
            Uri partUri = context.getContentResolver().insert(parts, part);
            if (partUri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(partUri)) {
                    out.write(data[i]);
                }
            }
        }
    }
}
