package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ContextHelpers;

import com.soltetra.sms.mms.rcs.activities.MainActivity;
import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity;
import com.soltetra.sms.mms.rcs.activities.NewMessageActivity;
import com.soltetra.sms.mms.rcs.activities.SplashActivity;
import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSmsManager;

import phone.Phone;

/**
 * Starts the app in Robolectric, which stands in for the phone: launches SplashActivity, follows
 * each activity that it starts, prints the screen that shows with its visible texts and saves a
 * PNG of it. -Dsms.role=held makes the app the default SMS app; otherwise the SMS role is on
 * offer but held by no one, as on a phone where the app was just installed. With
 * -Dsms.from=NUMBER -Dsms.text=TEXT the phone first delivers that text to the app, and the start
 * prints the notifications that the app posts; several senders are separated by commas, their
 * texts by '|'. -Dstart.thread=first then taps the first conversation of the main screen, and
 * -Dstart.thread=notification taps the first notification; either opens the thread screen. With
 * -Dthread.reply=TEXT the thread screen sends that text and the start prints what the phone sent.
 * -Dcontacts="Ann Lee=+15550100,Bob=+15550200" first puts those contacts in the phone (no name
 * before '=' makes a nameless one); -Dstart.screen (see screenToOpen) opens one more screen at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The SMS role is always made available, so the app can offer to take it; only
        // -Dsms.role=held also marks it as held.
        ShadowRoleManager roles = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_SMS);
        if ("held".equals(System.getProperty("sms.role"))) {
            roles.addHeldRole(RoleManager.ROLE_SMS);
        }
        Phone.register();
        if (System.getProperty("contacts") != null) {
            for (String contact : System.getProperty("contacts").split(",")) {
                // Limit 2 keeps any later '=' in the number, so "Bob=+1=2" gives Bob and "+1=2".
                // An entry with no '=', or with nothing before it, adds a nameless contact.
                String[] nameAndNumber = contact.split("=", 2);
                Phone.addContact(nameAndNumber.length > 1 && !nameAndNumber[0].isEmpty() ? nameAndNumber[0] : null,
                        nameAndNumber[nameAndNumber.length - 1]);
            }
        }
        if (System.getProperty("sms.from") != null) {
            String[] senders = System.getProperty("sms.from").split(",");
            // The '|' is escaped because split takes a regex. Missing texts become empty: with
            // -Dsms.from=A,B,C and -Dsms.text="hi|yo||", split drops the trailing empties, so C
            // gets an empty text.
            String[] texts = System.getProperty("sms.text", "").split("\\|");
            for (int i = 0; i < senders.length; i++) {
                Phone.deliverSms(senders[i], i < texts.length ? texts[i] : "");
            }
            NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            // This lists only notifications already posted once every delivery has returned,
            // before any screen has started.
            for (Notification notification : shadowOf(notifications).getAllNotifications()) {
                System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        Activity activity = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String thread = System.getProperty("start.thread");
        if ("notification".equals(thread)) {
            NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            // A notification must have been posted, or get(0) throws. The saved intent is launched
            // as ThreadActivity, whatever component it names.
            Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
            System.out.println("Tapped: the notification");
            activity = follow(Robolectric.buildActivity(ThreadActivity.class, tap).setup().get());
        } else if ("first".equals(thread) && activity instanceof MainActivity) {
            RecyclerView list = ((MainActivity) activity).getBinding().recyclerView;
            // The list is measured and laid out at 480x800 so that it has child rows. With no
            // conversations getChildAt(0) is null and the click throws.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            System.out.println("Tapped: the first conversation");
            list.getChildAt(0).performClick();
            activity = follow(activity);
        }
        if (System.getProperty("thread.reply") != null && activity instanceof ThreadActivity) {
            ThreadActivity threadActivity = (ThreadActivity) activity;
            ((TextView) threadActivity.getBinding().messageHolder.typeMessage).setText(System.getProperty("thread.reply"));
            threadActivity.getBinding().messageHolder.sendMessage.performClick();
            Phone.settle();
            Phone.settle();
            ShadowSmsManager.TextMultipartParams sent = Phone.lastSentText();
            // lastSentText is null when nothing was sent, and a long reply can go out as several
            // parts.
            System.out.println(sent == null ? "Sent: nothing"
                    : "Sent: " + sent.getParts().size() + " part(s) to " + sent.getDestinationAddress());
            // The screen changed after sending, so the window is laid out again at 480x800 before
            // it is printed and drawn.
            activity.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            activity.getWindow().getDecorView().layout(0, 0, 480, 800);
        }
        // When the button opens NewMessageActivity, screenToOpen returns null, so that screen is
        // not opened a second time.
        if ("new_message".equals(System.getProperty("start.screen")) && activity instanceof MainActivity) {
            System.out.println("Tapped: the new conversation button");
            ((MainActivity) activity).getBinding().conversationsFab.performClick();
            activity = follow(activity);
        }
        // An unknown -Dstart.screen throws here, only after all the earlier screens have run.
        Intent screen = screenToOpen(activity);
        if (screen != null) {
            System.out.println("Opened: " + screen.getComponent().getShortClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen.getComponent().getClassName());
            activity = follow(Robolectric.buildActivity(type, screen).setup().get());
            Phone.settle();
            Phone.settle();
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // createBitmap throws if the window has zero width or height, so the screen must already
        // be laid out here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("start.png", "screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + path);
    }

    /**
     * The screen that -Dstart.screen names when the start has not shown it: new_message (the main
     * screen's floating button opens it when the main screen shows), conversation_details (extra
     * thread_id: the thread of the first -Dsms.from sender) or message_details (extra message_id:
     * the first text delivered).
     */
    private static Intent screenToOpen(Activity from) {
        String screen = System.getProperty("start.screen");
        if (screen == null) {
            return null;
        }
        switch (screen) {
            case "new_message":
                return from instanceof NewMessageActivity ? null : new Intent(from, NewMessageActivity.class);
            case "conversation_details":
                // Without -Dsms.from this looks up the thread of an empty sender.
                String sender = System.getProperty("sms.from", "").split(",")[0];
                return new Intent(from, MessageDetailsActivity.class)
                        .putExtra(MessageDetailsActivity.THREAD_ID, ContextHelpers.getThreadIdFor(from, sender));
            case "message_details":
                return new Intent(from, MessageDetailsActivity.class).putExtra(MessageDetailsActivity.MESSAGE_ID, 1L);
            default:
                throw new IllegalArgumentException("start.screen: new_message, conversation_details or message_details");
        }
    }

    /** Follows each activity that the given one starts, as the phone would open it; returns the last. */
    private static Activity follow(Activity activity) throws Exception {
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each start is followed once.
        // Each new screen is set up and may start more.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // An intent with no component makes getComponent() null, and this line then throws.
            System.out.println("Started: " + next.getComponent().getShortClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            Phone.settle();
            Phone.settle();
        }
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
