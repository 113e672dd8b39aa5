/*
 * A one-argument callback whose behaviour is fixed by the constructor used, which sets mode.
 * invoke casts the argument to LayerScope or Cursor to match. In mode 0 the Object fields hold
 * animation sources read on every call. In mode 1 they hold a thread-to-participants cache, a
 * Context, a shared address map and the output list. Each mode 1 call reads one row's columns,
 * resolves participants through the cache, queries the message's part rows through an
 * MmsPartReader, looks up the sender for messages not sent or failed, and appends one Message.
 * Both maps are mutated in place, so one instance carries them across every row it reads.
 */
package app.ui.compose;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import app.animation.AnimatedValue;
import app.animation.VisibleState;
import kotlin.Unit;
import app.coroutines.work.ObservableValue;
import app.coroutines.work.RememberedValue;
import app.cursor.CursorExtensions;
import kotlin.jvm.functions.Function1;
import app.graphics.LayerScope;
import app.graphics.TransformOriginHolder;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.models.ContactInfo;
import app.model.Message;
import app.platform.SdkVersions;
import app.contacts.ContactQueries;
import app.sms.MmsPartReader;
import app.sms.ParticipantLookup;

import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.models.MessageAttachment;

import java.util.ArrayList;
import java.util.HashMap;

public final class MmsMessageLoader extends Lambda implements Function1 {
    /**
     * Set to 0 or 1 only by the constructor chosen. Every Object field below changes meaning with
     * it.
     */
    public final int mode;
    /**
     * In mode 0, true switches the layer to fixed values driven by visibility instead of the
     * animated values. In mode 1 it is handed to MmsPartReader.
     */
    public final boolean downloadParts;
    /**
     * Mode 0: a VisibleState. Mode 1: a HashMap caching participant lists by thread id.
     */
    public final Object state;
    /**
     * Mode 0: a RememberedValue holding the transform origin. Mode 1: the Context used for every
     * content query.
     */
    public final Object context;
    /**
     * Mode 0: the AnimatedValue used for both scales. Mode 1: a HashMap from raw id to
     * SimpleContact, extended after each row.
     */
    public final Object addressMap;
    /**
     * Mode 0: the alpha source, read through ObservableValue. Mode 1: the ArrayList that receives
     * each Message.
     */
    public final Object results;

    // Mode 0: animates the scale, alpha and transform origin of a graphics layer
    public MmsMessageLoader(boolean downloadParts, VisibleState state, RememberedValue context, AnimatedValue addressMap, AnimatedValue results) {
        super(1);
        this.mode = 0;
        this.downloadParts = downloadParts;
        this.state = state;
        this.context = context;
        this.addressMap = addressMap;
        this.results = results;
    }

    // Mode 1: reads one MMS row from a cursor into a message
    public MmsMessageLoader(HashMap state, Context context, HashMap addressMap, boolean downloadParts, ArrayList results) {
        super(1);
        this.mode = 1;
        this.state = state;
        this.context = context;
        this.addressMap = addressMap;
        this.downloadParts = downloadParts;
        this.results = results;
    }

    @Override
    public final Object invoke(Object argument) {
        // Any mode other than 0 takes the cursor path. An argument of the wrong type fails with
        // ClassCastException.
        if (this.mode == 0) {
            return applyLayerAnimation((LayerScope) argument);
        } else {
            return readMmsRow((Cursor) argument);
        }
    }

    // Mode 0: apply the animated scale and opacity to the layer
    private Object applyLayerAnimation(LayerScope graphicsLayer) {
        // Parsed as downloadParts false ? animated value : (visible ? 1 : 0.8). So with
        // downloadParts true, a hidden layer shows at 0.8 scale.
        graphicsLayer.setScaleX(!downloadParts ? ((Number) ((AnimatedValue) addressMap).animatedValue.getValue()).floatValue() : ((Boolean) ((VisibleState) state).current.getValue()).booleanValue() ? 1.0f : 0.8f);
        graphicsLayer.setScaleY(!downloadParts ? ((Number) ((AnimatedValue) addressMap).animatedValue.getValue()).floatValue() : ((Boolean) ((VisibleState) state).current.getValue()).booleanValue() ? 1.0f : 0.8f);
        // Alpha follows the same choice, but a hidden layer gets 0 instead of 0.8.
        graphicsLayer.setAlpha(!downloadParts ? ((Number) ((ObservableValue) results).getValue()).floatValue() : ((Boolean) ((VisibleState) state).current.getValue()).booleanValue() ? 1.0f : 0.0f);
        graphicsLayer.setTransformOrigin(((TransformOriginHolder) ((RememberedValue) context).getValue()).packed);
        return Unit.INSTANCE;
    }

    // Mode 1: parse the columns of an MMS row
    private Object readMmsRow(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        long msgId = CursorExtensions.getLongValue(cursor, "_id");
        int msgBox = CursorExtensions.getIntValue(cursor, "msg_box");
        // The long column value is narrowed to int, keeping only its low 32 bits.
        int dateSeconds = (int) CursorExtensions.getLongValue(cursor, "date");
        // Only the value 1 counts as read. Any other value, including 0, gives unread.
        boolean isRead = CursorExtensions.getIntValue(cursor, "read") == 1;
        long threadId = CursorExtensions.getLongValue(cursor, "thread_id");
        int subId = CursorExtensions.getIntValue(cursor, "sub_id");
        int status = CursorExtensions.getIntValue(cursor, "st");

        HashMap threadMap = (HashMap) state;
        HashMap addrMap = (HashMap) addressMap;
        Context ctx = (Context) context;

        ArrayList participants;
        // Participants are queried once per thread id. Later rows of the same thread reuse the
        // cached list, so their Messages share one list object.
        if (threadMap.containsKey(threadId)) {
            Object existing = threadMap.get(threadId);
            Intrinsics.checkNotNull(existing);
            participants = (ArrayList) existing;
        } else {
            // On a miss the lookup also receives the address map, which grows after every row this
            // loader reads.
            participants = ParticipantLookup.getThreadParticipants(ctx, threadId, addrMap);
            threadMap.put(threadId, participants);
        }

        Intrinsics.checkNotNullParameter(ctx, "<this>");
        // Newer SDKs use the platform constant. Older ones parse the part URI string directly.
        Uri partUri = SdkVersions.isModernSdk()
                ? Telephony.Mms.Part.CONTENT_URI
                : Uri.parse("content://mms/part");
        String[] projection = {"_id", "ct", "text"};
        String[] selection = {String.valueOf(msgId)};

        // Starts with empty text and no parts. This object goes to the reader, and its text is
        // read once the query has returned.
        MessageAttachment attachment = new MessageAttachment(msgId, "", new ArrayList<>());
        // These two holders are only handed to the reader. This method never reads them
        // afterwards.
        Ref.ObjectRef loadTrigger = new Ref.ObjectRef();
        Ref.ObjectRef streamVideo = new Ref.ObjectRef();
        Intrinsics.checkNotNull(partUri);

        MmsPartReader partScanner = new MmsPartReader(attachment, partUri, downloadParts, ctx, msgId, loadTrigger, streamVideo);
        // Selects the part rows whose mid column equals this message's id, with the projection of
        // id, content type and text.
        ContactQueries.queryCursor(ctx, partUri, projection, "mid = ?", selection, true, partScanner, 16);

        // The body must be read after queryCursor, because only the reader running during that
        // query fills the attachment.
        String bodyText = attachment.getText();

        String senderPhoneNumber = "";
        String senderName = "";
        String senderPhotoUri = "";
        // For sent and failed messages the address, name and photo fields all stay empty.
        if (msgBox != Telephony.Mms.MESSAGE_BOX_SENT && msgBox != Telephony.Mms.MESSAGE_BOX_FAILED) {
            Uri addressUri = Uri.parse(Telephony.Mms.CONTENT_URI + "/" + msgId + "/addr");
            String[] addressProjection = {"address"};
            // Type 137 is the MMS From address field. Only the first matching row is used. A null
            // cursor, no row or any exception leaves the number empty.
            try (Cursor addressCursor = ctx.getContentResolver().query(addressUri, addressProjection, "type = ?", new String[]{"137"}, null)) {
                if (addressCursor != null && addressCursor.moveToFirst()) {
                    senderPhoneNumber = CursorExtensions.getStringValue(addressCursor, "address");
                    Intrinsics.checkNotNullExpressionValue(senderPhoneNumber, "getStringValue(...)");
                }
            } catch (Exception e) {
                senderPhoneNumber = "";
            }
            // The name and photo lookup runs even when the number is empty. A null photo URI
            // becomes an empty string.
            ContactInfo resolvedUser = ParticipantLookup.getNameAndPhoto(ctx, senderPhoneNumber);
            String photoUri = resolvedUser.photoUri;
            senderPhotoUri = photoUri != null ? photoUri : "";
            senderName = resolvedUser.name;
        }

        // The two literal booleans are the same for every row this loader builds.
        Message message = new Message(
                msgId,
                bodyText,
                msgBox,
                status,
                participants,
                dateSeconds,
                isRead,
                threadId,
                true,
                attachment,
                senderPhoneNumber,
                senderName,
                senderPhotoUri,
                subId,
                false
        );

        ((ArrayList) results).add(message);

        // Runs after the Message is added, for both cached and newly fetched participants. A
        // repeated raw id overwrites its earlier entry.
        for (SimpleContact member : (ArrayList<SimpleContact>) participants) {
            addrMap.put(member.getRawId(), member);
        }

        return Unit.INSTANCE;
    }
}
