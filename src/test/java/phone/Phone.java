package phone;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorPickerUtils;
import app.executor.TaskExecutor;

import com.soltetra.sms.mms.rcs.receivers.SmsReceiver;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

import static org.robolectric.Shadows.shadowOf;

/** What the phone does for the app in the start and the tests: its providers, and delivering texts. */
public final class Phone {
    private Phone() {
    }

    /** The subscription of the phone's SIM, its default for texts. */
    public static final int SIM = 1;

    /**
     * Registers the stand-ins for the phone's SMS, threads, blocked-numbers and contacts providers;
     * the phone sends texts from its SIM (Robolectric's SmsManager records them). The phone's clock
     * shows the real date, as the app's own code reads it.
     */
    public static TelephonyProvider register() {
        // Robolectric's SystemClock starts at a fixed time, and setting it to the wall clock makes
        // the two clocks agree.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Reports the device as able to send and receive texts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        // Makes the default SMS subscription the SIM id, the same id that lastSentText looks up.
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(SIM);
        // One provider instance is created under all authorities joined by ";". Each authority is
        // then bound to that same instance, so they share one set of data.
        TelephonyProvider provider = Robolectric.setupContentProvider(TelephonyProvider.class, String.join(";", TelephonyProvider.AUTHORITIES));
        for (String authority : TelephonyProvider.AUTHORITIES) {
            ShadowContentResolver.registerProviderInternal(authority, provider);
        }
        // The contacts provider is set up last and empty; each call to register() gives a fresh
        // one.
        registerContacts();
        return provider;
    }

    /** Registers the stand-in for the phone's contacts provider, empty. */
    public static ContactsProvider registerContacts() {
        return Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
    }

    /** Adds a contact to the phone as the contacts app does: a raw contact, its name row (none when name is null), its number. */
    public static void addContact(String name, String number) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues raw = new ContentValues();
        raw.put(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY, name);
        // The raw contact's id is parsed from the returned uri and links the name and number rows
        // to it.
        long rawId = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw));
        if (name != null) {
            ContentValues row = new ContentValues();
            row.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
            row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            row.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
            row.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
            resolver.insert(ContactsContract.Data.CONTENT_URI, row);
        }
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        // The number is stored unchanged as its normalized form, so lookups must use the same
        // format, e.g. "+15550100".
        phone.put(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER, number);
        phone.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
    }

    /** Delivers a text to the app as the phone does (SMS_DELIVER, one PDU a part; "" for a hidden sender), and waits for the app. */
    public static void deliverSms(String from, String... parts) throws InterruptedException {
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // getSmsPdu needs an address, so a hidden sender is first encoded as the single digit
            // "0", which is stripped below.
            byte[] tpdu = SmsMessage.getSmsPdu(SIM, SmsManager.STATUS_ON_ICC_UNREAD, null, from.isEmpty() ? "0" : from, parts[i],
                    System.currentTimeMillis()).encodedMessage;
            if (from.isEmpty()) {
                // A hidden sender: the originating address (length, type, digits) keeps no digit.
                byte[] withDigit = tpdu;
                // A new array is zero-filled, so the address length at index 1 stays 0. Index 3,
                // the byte that held "0", is skipped, and the rest shifts down by one.
                tpdu = new byte[withDigit.length - 1];
                tpdu[0] = withDigit[0];
                tpdu[2] = withDigit[2];
                System.arraycopy(withDigit, 4, tpdu, 3, withDigit.length - 4);
            }
            // A PDU as the radio hands it on starts with the service centre's address: none here.
            byte[] pdu = new byte[tpdu.length + 1];
            System.arraycopy(tpdu, 0, pdu, 1, tpdu.length);
            pdus[i] = pdu;
        }
        Application app = RuntimeEnvironment.getApplication();
        // setClass makes the broadcast explicit, so it reaches SmsReceiver only.
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setClass(app, SmsReceiver.class)
                .putExtra("pdus", pdus).putExtra("format", "3gpp"));
        settle();
    }

    /**
     * Runs the main thread's queue, then waits until the app's background work is done, three times over,
     * so that work which hops between the two (load, list, diff) has finished.
     */
    public static void settle() throws InterruptedException {
        for (int hop = 0; hop < 3; hop++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            TaskExecutor.execute(() -> {
                done.countDown();
                return Unit.INSTANCE;
            });
            // await returns false after 20 seconds and the result is not checked, so a stuck task
            // slows the test rather than stopping it.
            done.await(20, TimeUnit.SECONDS);
        }
        // A last idle runs whatever the final background round posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the phone's SmsManager of its SIM (the one the app keeps) recorded of the last text sent in parts. */
    public static ShadowSmsManager.TextMultipartParams lastSentText() {
        return shadowOf(ColorPickerUtils.getSmsManager(SIM)).getLastSentMultipartTextMessageParams();
    }

    /** The text of the view id in the list's row at position, once the list is laid out on a 480×800 screen. */
    public static String rowText(RecyclerView list, int position, int id) {
        // Measuring and laying out at 480×800 makes the list create its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // getChildAt counts laid-out children, so position matches the adapter position only while
        // the list is scrolled to the top.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** The view showing the text, anywhere under the root, or null. */
    public static View findText(View view, String text) {
        // contentEquals compares characters, so styled text matches too. The search is
        // depth-first, and the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
