/*
 * A callback run once per row of an MMS part query, filling one shared MessageAttachment. Text
 * parts are appended to its text in the order the rows arrive, so several text parts are joined
 * with no separator. Image parts are measured by decoding only their bounds, then added with the
 * part id, the message id and a Uri for that part. Other content types are skipped.
 */
package app.sms;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import kotlin.jvm.internal.Ref;

import com.soltetra.sms.mms.rcs.models.Attachment;
import com.soltetra.sms.mms.rcs.models.MessageAttachment;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Reads one row of content://mms/part into the message's attachment: a text/plain part is the
 * message text, an image part becomes an Attachment with its content Uri and size.
 */
public final class MmsPartReader implements Function1 {
    private final MessageAttachment attachment;
    private final Uri partUri;
    private final Context context;
    private final long messageId;

    public MmsPartReader(MessageAttachment attachment, Uri partUri, boolean downloadParts, Context context, long messageId,
            Ref.ObjectRef loadTrigger, Ref.ObjectRef streamVideo) {
        this.attachment = attachment;
        this.partUri = partUri;
        this.context = context;
        this.messageId = messageId;
    }

    @Override
    public Object invoke(Object argument) {
        Cursor cursor = (Cursor) argument;
        // If the _id or ct column is missing, getColumnIndexOrThrow throws
        // IllegalArgumentException.
        long partId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String type = cursor.getString(cursor.getColumnIndexOrThrow("ct"));
        if ("text/plain".equals(type)) {
            String text = cursor.getString(cursor.getColumnIndexOrThrow("text"));
            // A null text column adds nothing. For example, parts "Hi " and "there" give "Hi
            // there".
            attachment.setText(attachment.getText() + (text == null ? "" : text));
        } else if (type != null && type.startsWith("image/")) {
            // The part id is appended to partUri as its last path segment, so part 7 gets /7.
            Uri uri = ContentUris.withAppendedId(partUri, partId);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // With only the header read, decodeStream fills outWidth and outHeight without
            // allocating pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(input, null, bounds);
            } catch (Exception e) {
                // The size stays unknown (-1).
            }
            // Added even when the measuring above failed, so an unreadable image still appears
            // among the attachments.
            attachment.getAttachments().add(new Attachment(partId, messageId, uri.toString(), type, bounds.outWidth, bounds.outHeight, ""));
        }
        return Unit.INSTANCE;
    }
}
