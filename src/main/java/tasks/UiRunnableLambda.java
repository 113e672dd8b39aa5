package tasks;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.widget.TextView;

import app.actions.AppConfig;
import app.model.Message;
import app.ui.compose.ViewUtils;

import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Runnables posted to the UI thread, picked by kind. Kind 18 shows the message details screen once
 * MultiTaskLambda 28 has loaded its message and participants: the sender, the receivers, when it was
 * sent and received, and its SIM.
 */
public final class UiRunnableLambda implements Runnable {
    public final int kind;
    public final Activity activity;

    public UiRunnableLambda(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only kind 18 does anything; other kinds return at once.
        if (kind != 18) {
            return;
        }
        MessageDetailsActivity screen = (MessageDetailsActivity) activity;
        Message message = screen.message;
        // With no loaded message, or once the screen is destroyed, there is nothing to fill in, so
        // the screen closes.
        if (message == null || screen.isDestroyed()) {
            screen.finish();
            return;
        }
        String me = screen.getString(R.string.details_me);
        ArrayList<String> members = new ArrayList<>();
        for (SimpleContact contact : screen.participants) {
            // A contact with no numbers is shown by name alone.
            String number = contact.getPhoneNumbers().isEmpty() ? "" : contact.getPhoneNumbers().get(0).getValue();
            // This gives "Name (number)". A number equal to the name is not shown twice.
            members.add(number.isEmpty() || number.equals(contact.getName()) ? contact.getName() : contact.getName() + " (" + number + ")");
        }
        // A received text: its sender is the other side; otherwise the user sent it to the members.
        boolean received = message.getType() == Telephony.Sms.MESSAGE_TYPE_INBOX;
        // The sender follows the same rule: a blank name, or one that is just the number, gives
        // the number alone.
        String sender = message.getSenderName().isEmpty() || message.getSenderName().equals(message.getSenderPhoneNumber())
                ? message.getSenderPhoneNumber() : message.getSenderName() + " (" + message.getSenderPhoneNumber() + ")";
        show(R.id.message_details_sender, R.string.details_sender, received ? sender : me);
        show(R.id.message_details_receivers, R.string.details_receivers, received ? me : TextUtils.join(", ", members));
        // The stored date is in seconds, and Date needs milliseconds.
        long date = message.getDate() * 1000L;
        // Only a received text has a separate send time, read from the SMS store. For a sent text
        // it equals date.
        long sent = received ? sentDate(message.getId()) : date;
        // A send time of 0 means unknown, and hides the row.
        show(R.id.message_details_sent, R.string.details_sent, sent > 0 ? format(sent) : null);
        // A sent text has no received row.
        show(R.id.message_details_received, R.string.details_received, received ? format(date) : null);
        show(R.id.message_details_sim, R.string.details_sim, simName(message.getSubscriptionId()));
    }

    private void show(int viewId, int labelId, String value) {
        TextView view = activity.findViewById(viewId);
        // A null value hides the row instead of showing an empty label.
        if (value == null) {
            ViewUtils.hide(view);
        } else {
            view.setText(activity.getString(labelId, value));
            ViewUtils.show(view);
        }
    }

    private String format(long millis) {
        AppConfig config = AppConfig.config(activity);
        // For example, a date format of dd.MM.yyyy gives "dd.MM.yyyy h:mm a" in 12-hour mode.
        String pattern = config.getDateFormat() + (config.getUse24HourFormat() ? " HH:mm" : " h:mm a");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** When the sender sent the text, as the phone's SMS store keeps it; 0 when unknown. */
    private long sentDate(long messageId) {
        try (Cursor cursor = activity.getContentResolver().query(Uri.parse("content://sms/" + messageId),
                new String[]{"date_sent"}, null, null, null)) {
            // A null cursor or a missing row gives 0, which hides the sent row.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (RuntimeException e) {
            // A query the provider refuses also gives 0, so the screen still shows.
            return 0L;
        }
    }

    /** The SIM's name, or its slot number; null when the message names none. */
    private String simName(int subscriptionId) {
        // A negative id means the message names no SIM, and the row is hidden.
        if (subscriptionId < 0) {
            return null;
        }
        try {
            SubscriptionInfo info = activity.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfo(subscriptionId);
            if (info != null) {
                // The slot index counts from 0, so slot 0 shows as (1).
                return info.getDisplayName() + " (" + (info.getSimSlotIndex() + 1) + ")";
            }
        } catch (SecurityException e) {
            // Without the phone permission the SIM is named by its id.
        }
        // An inactive SIM, or a missing permission, falls back to the bare id.
        return String.valueOf(subscriptionId);
    }
}
