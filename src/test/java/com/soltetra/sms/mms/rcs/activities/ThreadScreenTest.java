/*
 * Drives ThreadActivity under Robolectric through the Phone helper and compares what the screen
 * shows with what was stored and sent. receive delivers an incoming text and returns its thread
 * id, open starts the activity on that id, and shown, store and chips read back the adapter, the
 * SMS provider rows and the recipient chips. Every test begins in setUp, which clears the static
 * database instance and calls Phone.register. Each user action is followed by Phone.settle calls
 * before anything is asserted. DAO reads are submitted to a new single-thread executor and awaited
 * with get(), so they run off the test's main thread.
 */
package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.provider.Telephony;
import android.speech.RecognizerIntent;
import android.telephony.SubscriptionManager;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import adapters.ThreadAdapter;

import app.binding.ThreadBinding;
import app.colorpicker.ColorPickerUtils;
import app.helpers.ContextHelpers;
import app.model.Message;

import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;
import com.soltetra.sms.mms.rcs.messaging.SmsException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import messaging.ThreadMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.util.DataSource;

import phone.Phone;

/** The thread screen shows a thread and marks it read, sends texts, switches SIMs, copies the sender, takes recipients and follows its settings. */
@RunWith(RobolectricTestRunner.class)
public class ThreadScreenTest {
    /**
     * One application instance is used for intents, the content resolver, preferences and system
     * services in every helper.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clearing the static instance before each test keeps a database object from a previous
        // test from being reused.
        MessagesDatabase.instance = null;
        Phone.register();
    }

    /**
     * The thread id is looked up by the sender's address right after delivery; open passes that
     * value as the thread_id extra.
     */
    private long receive(String from, String text) throws Exception {
        Phone.deliverSms(from, text);
        return ContextHelpers.getThreadIdFor(app, from);
    }

    private ThreadActivity open(long threadId) throws InterruptedException {
        Intent intent = new Intent(app, ThreadActivity.class);
        // A thread id of 0 adds no extra, which opens the screen for a new conversation with the
        // recipient field showing.
        if (threadId != 0) {
            intent.putExtra("thread_id", threadId);
        }
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        // Two settle calls run before the activity is handed back, so tests start from the state
        // after opening.
        Phone.settle();
        Phone.settle();
        return activity;
    }

    /**
     * Only the inbox type gets "in: "; outbox, sent and any other type become "out: ", so a
     * received "Hello there" reads "in: Hello there".
     */
    private List<String> shown(ThreadActivity activity) {
        List<String> bodies = new ArrayList<>();
        for (Message message : activity.getThreadAdapter().getMessages()) {
            bodies.add((message.getType() == Telephony.Sms.MESSAGE_TYPE_INBOX ? "in: " : "out: ") + message.getBody());
        }
        return bodies;
    }

    /**
     * Rows come back in _id order as address|body|type|read, and a null filter returns every row;
     * "+15550100|Hello there|1|1" is an inbox row (type 1) marked read.
     */
    private List<String> store(String where) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"address", "body", "type", "read"},
                where, null, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getInt(2) + "|" + cursor.getInt(3));
            }
        }
        return rows;
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void openingAThreadShowsItsTextsAndMarksItRead() throws Exception {
        long threadId = receive("+15550100", "Hello there");

        ThreadActivity activity = open(threadId);

        assertEquals(List.of("in: Hello there"), shown(activity));
        assertEquals("+15550100", text(activity.getBinding().toolbarBinding.senderNumber));
        // The stored read flag of 1 shows that opening the thread marked the message read.
        assertEquals(List.of("+15550100|Hello there|1|1"), store(null));
        // No conversation may still count as unread after opening.
        assertTrue(Executors.newSingleThreadExecutor().submit(
                () -> ContextHelpers.getConversationsDao(app).getUnreadConversations()).get().isEmpty());
        // With no active subscriptions set up, the SIM switch stays hidden.
        assertEquals(View.GONE, activity.getBinding().messageHolder.selectSim.getVisibility());
    }

    @Test
    public void aLongReplyGoesOutInTwoPartsAndJoinsTheThread() throws Exception {
        long threadId = receive("+15550100", "Hello there");
        ThreadActivity activity = open(threadId);
        // Ten digits repeated 20 times give 200 characters, more than the 160 of one GSM 7-bit
        // SMS, so exactly two parts are expected.
        String reply = "0123456789".repeat(20);

        ((EditText) activity.getBinding().messageHolder.typeMessage).setText(reply);
        activity.getBinding().messageHolder.sendMessage.performClick();
        Phone.settle();
        Phone.settle();

        ShadowSmsManager.TextMultipartParams sent = Phone.lastSentText();
        assertEquals("+15550100", sent.getDestinationAddress());
        assertEquals(2, sent.getParts().size());
        // Joined back together, the parts must equal the typed reply, with nothing lost or added
        // at the split.
        assertEquals(reply, String.join("", sent.getParts()));
        assertEquals(List.of("in: Hello there", "out: " + reply), shown(activity));
        // The filter "type != 1" leaves out the received inbox row; the reply is stored as an
        // outbox row that is already read.
        assertEquals(List.of("+15550100|" + reply + "|" + Telephony.Sms.MESSAGE_TYPE_OUTBOX + "|1"), store("type != 1"));
        // The reply is expected under id 2, the row after the received text.
        assertEquals(reply, Executors.newSingleThreadExecutor().submit(
                () -> ContextHelpers.getMessagesDao(app).getById(2L)).get().getBody());
        // After sending, the input field is empty.
        assertEquals("", text(activity.getBinding().messageHolder.typeMessage));
    }

    @Test
    public void thePhonesSentAndDeliveryReportsAreRecorded() throws Exception {
        // Delivery reports are switched on so the sent text carries a delivery PendingIntent to
        // fire below.
        ContextHelpers.getConfig(app).prefs.edit().putBoolean("enable_delivery_reports", true).apply();
        long threadId = receive("+15550100", "Hello there");
        ThreadActivity activity = open(threadId);
        ((EditText) activity.getBinding().messageHolder.typeMessage).setText("On my way");
        activity.getBinding().messageHolder.sendMessage.performClick();
        Phone.settle();
        ShadowSmsManager.TextMultipartParams sent = Phone.lastSentText();

        // Broadcasts the saved intent of the first sent report, then the first delivery report,
        // each as an ordered broadcast with RESULT_OK as its starting result code.
        for (android.app.PendingIntent report : List.of(sent.getSentIntents().get(0), sent.getDeliveryIntents().get(0))) {
            app.sendOrderedBroadcast(shadowOf(report).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
            Phone.settle();
        }
        Phone.settle();

        Message stored = Executors.newSingleThreadExecutor().submit(() -> ContextHelpers.getMessagesDao(app).getById(2L)).get();
        // After both reports the stored message moves from outbox to sent, with a complete status.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, stored.getType());
        assertEquals(Telephony.Sms.STATUS_COMPLETE, stored.getStatus());
        assertEquals(List.of("+15550100|On my way|" + Telephony.Sms.MESSAGE_TYPE_SENT + "|1"), store("type != 1"));
        assertEquals(List.of("in: Hello there", "out: On my way"), shown(activity));
        // Position 2, after the two message rows, is expected to have the SUCCESS view type.
        assertEquals(ThreadAdapter.SUCCESS, activity.getThreadAdapter().getItemViewType(2));
    }

    @Test
    public void anEmptyTextIsNotSentAndAnEmptyNumberIsRefused() throws Exception {
        long threadId = receive("+15550100", "Hello there");
        ThreadActivity activity = open(threadId);
        // Keeps the last sent params; the later identity check proves that no new send replaced
        // them.
        ShadowSmsManager.TextMultipartParams before = Phone.lastSentText();

        ((EditText) activity.getBinding().messageHolder.typeMessage).setText("   ");
        activity.getBinding().messageHolder.sendMessage.performClick();
        Phone.settle();

        // Whitespace-only text is not sent: the last sent params are still the same object.
        assertTrue(before == Phone.lastSentText());
        assertEquals(List.of("in: Hello there"), shown(activity));
        // A destination of " - " is refused with EMPTY_DESTINATION_ADDRESS instead of being sent.
        SmsException refused = assertThrows(SmsException.class,
                () -> ThreadMessaging.getSmsSender(app).sendMultipartSms(SubscriptionManager.INVALID_SUBSCRIPTION_ID, " - ", "Hi", false, null));
        assertEquals(SmsException.EMPTY_DESTINATION_ADDRESS, refused.errorCode);
    }

    @Test
    public void enterSendsWhenTheSettingIsOn() throws Exception {
        // With send_on_enter on, the editor's send action alone triggers sending.
        ContextHelpers.getConfig(app).prefs.edit().putBoolean("send_on_enter", true).apply();
        long threadId = receive("+15550100", "Hello there");
        ThreadActivity activity = open(threadId);
        EditText field = (EditText) activity.getBinding().messageHolder.typeMessage;

        field.setText("On my way");
        field.requestFocus();
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Phone.settle();
        Phone.settle();

        // A short text goes out as a single part.
        assertEquals(List.of("On my way"), Phone.lastSentText().getParts());
    }

    @Test
    public void theSimButtonCyclesTheSimsAndTheToolbarCopiesTheSender() throws Exception {
        // Two SIMs are set up: subscription 11 in slot 0 named "Work" and subscription 12 in slot
        // 1 named "Home".
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(11).setSimSlotIndex(0).setDisplayName("Work").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(12).setSimSlotIndex(1).setDisplayName("Home").buildSubscriptionInfo());
        long threadId = receive("+15550100", "Hello there");
        ThreadActivity activity = open(threadId);
        ThreadBinding binding = activity.getBinding();
        // With two SIMs the switch shows and starts on "1", the first slot.
        assertEquals(View.VISIBLE, binding.messageHolder.selectSim.getVisibility());
        assertEquals("1", text(binding.messageHolder.selectSimNumber));

        // One click moves to the second SIM: its label becomes "2", subscription 12 is saved for
        // this number, and a toast shows the SIM's name.
        binding.messageHolder.selectSim.performClick();

        assertEquals("2", text(binding.messageHolder.selectSimNumber));
        assertEquals(12, ContextHelpers.getConfig(app).getUseSimIdAtNumber("+15550100"));
        assertEquals("Home", ShadowToast.getTextOfLatestToast());

        // A long press on the number or on the name copies the number; with no contact saved, both
        // lead to "+15550100".
        binding.toolbarBinding.senderNumber.performLongClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("+15550100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        binding.toolbarBinding.senderName.performLongClick();
        assertEquals("+15550100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aNewThreadTakesSuggestedContactsAndTypedNumbersAsChips() throws Exception {
        // Contacts are added before opening so the recipient field can suggest them.
        Phone.addContact("Alice", "+15550300");
        Phone.addContact("Bob", "+15550400");
        ThreadActivity activity = open(0);
        ThreadBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.threadAddContacts.getVisibility());
        // Typing "ali" has to narrow the suggestions to Alice alone.
        View row = pickSuggestion(activity, "ali");
        assertEquals("Alice", text(row.findViewById(R.id.item_contact_name)));
        assertEquals("+15550300", text(row.findViewById(R.id.item_contact_number)));
        binding.addContactOrNumber.setText("+15550500");
        // Pressing Next turns a typed number into a chip; a contact chip shows the name and a
        // number chip shows the number, while the toolbar lists both numbers joined by ", ".
        binding.addContactOrNumber.onEditorAction(EditorInfo.IME_ACTION_NEXT);

        assertEquals(List.of("Alice", "+15550500"), chips(binding));
        assertEquals("+15550300, +15550500", text(binding.toolbarBinding.senderNumber));

        // Clicking the second chip removes it, but clicking the one chip left does not remove it,
        // so at least one recipient always remains.
        binding.selectedContacts.getChildAt(1).performClick();
        assertEquals(List.of("Alice"), chips(binding));
        binding.selectedContacts.getChildAt(0).performClick();
        assertEquals(List.of("Alice"), chips(binding));
    }

    @Test
    public void theThreadSettingsChangeTheBubblesTheToolbarTheTapAndWhatIsSent() throws Exception {
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(11).setSimSlotIndex(0).setDisplayName("Work").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(12).setSimSlotIndex(1).setDisplayName("Home").buildSubscriptionInfo());
        // Several thread preferences are set at once; the effects checked below are a 22sp message
        // body, a 14sp sender name, a tap that copies the code, a character counter, accent
        // stripping, a SIM choice dialog and a sound on sending.
        ContextHelpers.getConfig(app).prefs.edit().putInt("font_size_message", 3).putInt("thread_top_style", 1)
                .putInt("action_on_message_click", 1).putBoolean("show_character_counter", true)
                .putBoolean("use_simple_characters", true).putBoolean("use_speech_to_text", true)
                .putBoolean("show_sim_selection_dialog", true).putBoolean("sound_on_out_going_messages", true).apply();
        ThreadActivity activity = open(receive("+15550100", "Your code is 4321"));
        ThreadBinding binding = activity.getBinding();
        // Measures and lays out the list at 1080 by 1920 so a first row exists to read with
        // getChildAt(0).
        binding.threadMessagesList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.threadMessagesList.layout(0, 0, 1080, 1920);
        View row = binding.threadMessagesList.getChildAt(0);

        assertEquals(sp(22), ((TextView) row.findViewById(R.id.thread_message_body)).getTextSize(), 0.01);
        assertEquals(sp(14), ((TextView) binding.toolbarBinding.senderName).getTextSize(), 0.01);
        // Tapping the row copies "4321", the digits from "Your code is 4321", to the clipboard.
        row.performClick();
        assertEquals("4321", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        binding.messageHolder.speechToText.performClick();
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The first speech result fills the input, and the counter shows "10", the length of "Café
        // à six".
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("Café à six"))));
        assertEquals("Café à six", text(binding.messageHolder.typeMessage));
        assertEquals("10", text(binding.messageHolder.characterCounter));

        // Collects the shadow of every MediaPlayer created, so the last one can be checked after
        // sending.
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        // Every media source gets a 60,000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Sets a notification volume of 5 before the send whose sound is checked.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
        binding.messageHolder.sendMessage.performClick();
        // With the SIM choice dialog on, sending opens a radio list, and choosing "Home" sends
        // through subscription 12.
        Phone.findText(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group), "Home").performClick();
        Phone.settle();
        Phone.settle();
        // Accents are stripped before sending: "Café à six" goes out as "Cafe a six" through
        // subscription 12's SmsManager.
        assertEquals(List.of("Cafe a six"), shadowOf(ColorPickerUtils.getSmsManager(12)).getLastSentMultipartTextMessageParams().getParts());
        // The newest player has the default notification sound as its source and has been started.
        assertEquals(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                players.get(players.size() - 1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }

    /**
     * Converts sp to pixels with the app's display metrics, so it compares directly with
     * getTextSize, which is in pixels.
     */
    private float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, app.getResources().getDisplayMetrics());
    }

    @Test
    public void aTextToTwoChipsIsOneConversationOfBothAndShowsAfterwards() throws Exception {
        ThreadActivity activity = open(0);
        ThreadBinding binding = activity.getBinding();
        // Both numbers become chips in the same new thread before the text is sent.
        sendTo(binding, "Dinner at eight", "+15550300", "+15550400");

        // The group thread is found by the set of both numbers; its single provider row stores the
        // two addresses separated by a space.
        long group = ContextHelpers.getThreadIdFor(app, Set.of("+15550300", "+15550400"));
        assertEquals(List.of("+15550300 +15550400|Dinner at eight|" + Telephony.Sms.MESSAGE_TYPE_OUTBOX + "|1"),
                store("thread_id = " + group));
        assertEquals(List.of("out: Dinner at eight"), shown(activity));
        assertEquals("+15550300, +15550400", text(binding.toolbarBinding.senderNumber));
    }

    @Test
    public void addPersonSendsToOneConversationOfBothAndShowsIt() throws Exception {
        // The contact added first is the first suggestion, while the texting contact is the thread's first participant.
        Phone.addContact("Priya Raman", "+15550400");
        Phone.addContact("Tomas Berg", "+15550100");
        ThreadActivity activity = open(receive("+15550100", "Hello there"));
        ThreadBinding binding = activity.getBinding();
        ((MaterialToolbar) activity.findViewById(R.id.thread_toolbar)).getMenu().performIdentifierAction(R.id.add_person, 0);
        Phone.settle();
        // The existing participant appears right away as a chip under its contact name.
        assertEquals(List.of("Tomas Berg"), chips(binding));
        pickSuggestion(activity, "pri");
        assertEquals(List.of("Tomas Berg", "Priya Raman"), chips(binding));
        // A chip added later can be removed, and the same contact can then be picked again.
        binding.selectedContacts.getChildAt(1).performClick();
        assertEquals(List.of("Tomas Berg"), chips(binding));
        pickSuggestion(activity, "pri");
        sendTo(binding, "Dinner at eight");

        long group = ContextHelpers.getThreadIdFor(app, Set.of("+15550100", "+15550400"));
        assertEquals(List.of("+15550100 +15550400|Dinner at eight|" + Telephony.Sms.MESSAGE_TYPE_OUTBOX + "|1"),
                store("thread_id = " + group));
        assertEquals(List.of("out: Dinner at eight"), shown(activity));
        // After sending, the recipient field is hidden again.
        assertEquals(View.GONE, binding.threadAddContacts.getVisibility());
        assertEquals("+15550100, +15550400", text(binding.toolbarBinding.senderNumber));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.settle();
        Phone.settle();
        // Both conversations are listed; their dates may fall in the same second, so either may come first.
        List<String> rows = new ArrayList<>();
        // Reads the address and short body of the first two conversation rows; only the group
        // row's presence is asserted, and the rows are printed if it is missing.
        for (int i = 0; i < 2; i++) {
            rows.add(Phone.rowText(main.getBinding().recyclerView, i, R.id.conversation_address) + "|"
                    + Phone.rowText(main.getBinding().recyclerView, i, R.id.conversation_body_short));
        }
        // The group row names the participant first and the added contact second, separated by ",
        // ".
        assertTrue(rows.toString(), rows.contains("Tomas Berg, Priya Raman|Dinner at eight"));
    }

    @Test
    public void addPersonTakesATypedNumberBesideAParticipantThatIsNoContact() throws Exception {
        // The participant here has no contact, so only the raw number identifies it next to the
        // typed one.
        ThreadActivity activity = open(receive("+15550100", "Hello there"));
        ((MaterialToolbar) activity.findViewById(R.id.thread_toolbar)).getMenu().performIdentifierAction(R.id.add_person, 0);
        Phone.settle();
        sendTo(activity.getBinding(), "Dinner at eight", "+15550400");
        assertEquals("+15550100, +15550400", text(activity.getBinding().toolbarBinding.senderNumber));
    }

    /** Filters the recipient field's suggestions by the typed letters, which must leave one, and picks it; returns its row. */
    private static View pickSuggestion(ThreadActivity activity, String typed) throws InterruptedException {
        // Filtering runs asynchronously, so the loop idles the main looper every 10 ms, up to 200
        // times (about two seconds), until one suggestion is left.
        ListAdapter suggestions = activity.getBinding().addContactOrNumber.getAdapter();
        ((android.widget.Filterable) suggestions).getFilter().filter(typed);
        for (int i = 0; i < 200 && suggestions.getCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(1, suggestions.getCount());
        // A ListView built only for this call serves as the parent for the direct item-click call
        // at position 0 and for getView.
        ListView list = new ListView(activity);
        list.setAdapter(suggestions);
        activity.getBinding().addContactOrNumber.getOnItemClickListener().onItemClick(list, null, 0, 0);
        return suggestions.getView(0, null, list);
    }

    /** Types each number into the recipient field, where Next makes it a chip, then sends the text. */
    private static void sendTo(ThreadBinding binding, String text, String... numbers) throws InterruptedException {
        // Each number is typed and confirmed with Next before the message text is set, so all
        // chips exist when sending.
        for (String number : numbers) {
            binding.addContactOrNumber.setText(number);
            binding.addContactOrNumber.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        }
        ((EditText) binding.messageHolder.typeMessage).setText(text);
        binding.messageHolder.sendMessage.performClick();
        // The two settle calls let the send finish before callers read the provider or the
        // adapter.
        Phone.settle();
        Phone.settle();
    }

    /**
     * Reads the chip texts in on-screen order; contact chips show the contact name and typed ones
     * show the number.
     */
    private static List<String> chips(ThreadBinding binding) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < binding.selectedContacts.getChildCount(); i++) {
            names.add(text(binding.selectedContacts.getChildAt(i)));
        }
        return names;
    }
}

