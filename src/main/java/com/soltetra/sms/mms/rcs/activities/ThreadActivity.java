/*
 * Runs one conversation screen. onCreate wires the message field, attach, speech, toolbar and
 * recipient field, then calls setupThread. setupThread loads participants on the background
 * executor and returns to the UI thread to refresh the toolbar, the SIM selector and the message
 * list. loadMessages is the one read path: it runs at startup, after each send, and through the
 * refresh runnable, which is registered with ActionRefresh only between onResume and onPause.
 * participants, availableSims and currentSimIndex are state that refreshParticipants rebuilds and
 * sendMessage reads. A send clears the field and attachments, sends on the executor, and a screen
 * that had no thread id takes the id the message went to.
 */
package com.soltetra.sms.mms.rcs.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.speech.RecognizerIntent;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import activities.BaseActivity;

import adapters.AttachmentsAdapter;
import adapters.ThreadAdapter;

import app.actions.ActionRefresh;
import app.actions.AppConfig;
import app.binding.ThreadBinding;
import app.executor.TaskExecutor;
import app.lists.ItemBinderLambda;
import app.helpers.ContextHelpers;
import app.model.Message;
import app.settings.SenderLongClickListener;
import app.settings.ThreadEditorActionListener;
import app.settings.ThreadEnterKeyListener;
import app.settings.ThreadSimClickListener;
import app.settings.ThreadUpdateTask;
import app.ui.bindings.MessageDialogBinding;
import app.util.AppUtils;

import com.soltetra.commons.models.PhoneNumber;
import com.soltetra.commons.models.SimpleContact;
import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.messaging.SmsException;

import androidx.viewbinding.ViewBinding;

import databinding.DocumentBinding;
import databinding.MediaBinding;
import databinding.VCardBinding;

import events.ThreadEvents;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import messaging.ThreadMessaging;

import mms.MmsSender;

import dialogs.OptionsDialog;

import models.OptionItem;
import models.Attachment;

import sim.SimCard;

import app.contacts.ContactQueries;

import text.TextViewUtils;

import watchers.SimpleTextWatcher;

/**
 * The conversation screen of one thread (extra "thread_id"), which the main list and the message
 * notifications open: the thread's messages, oldest first, with the participants in the toolbar;
 * opening it marks the thread read. The message field sends a text (Enter sends too with the
 * "send_on_enter" setting); with more than one SIM the SIM button switches the SIM. Without a
 * thread (or participants) it first asks for the recipients.
 */
public final class ThreadActivity extends BaseActivity {
    /** The Compose compiler's stability marker ($stable) that the listeners read. */
    public static final int STABLE = 8;

    /**
     * Rebuilt from scratch by each setupSimSelector call, in the order of the active subscription
     * list; currentSimIndex and the dialog's answer index into it.
     */
    public ArrayList<SimCard> availableSims = new ArrayList<>();
    /**
     * A position in availableSims, not a subscription id; setupSimSelector resets it to 0 when the
     * button is hidden. It is public, so code outside the class can change it.
     */
    public int currentSimIndex = 0;
    /**
     * Replaced as a whole by setupThread and grown by addParticipant; only the first phone number
     * of each contact is sent to, and contacts without a number are left out by getNumbers.
     */
    public ArrayList<SimpleContact> participants = new ArrayList<>();
    public boolean suppressUpdateEvent = false;

    private ThreadBinding binding;
    private ThreadAdapter threadAdapter;
    /**
     * 0 means no thread yet; the first send that reports a thread id replaces it.
     */
    private long threadId;
    /**
     * Negative raw ids for typed numbers, counting down from minus the participant count: with two
     * loaded participants the first typed number gets -3, then -4. Because each id is new,
     * addParticipant never treats two typed numbers as the same, even when their text is equal.
     */
    private int typedNumberIds = 0;
    /**
     * Kept in step by onRecipientTextChanged and read only when the keyboard's Next action fires.
     */
    private String recipientText = "";
    /**
     * Held as a single instance so onPause removes the same object that onResume added; a fresh
     * method reference would not be equal to it.
     */
    private final Runnable refresh = this::loadMessages;
    /**
     * Request codes that tell onActivityResult which launch the result belongs to.
     */
    private static final int PICK_FILE = 1;
    private static final int SPEECH_TO_TEXT = 2;
    /** The SIM picked in the dialog that Send shows with "show_sim_selection_dialog", for that send. */
    private SimCard askedSim;
    private AttachmentsAdapter attachmentsAdapter;
    private final Runnable scrollToNewest = this::scrollToNewest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thread);
        binding = ThreadBinding.bind(this);
        // A missing extra gives 0, the no-thread case that setupThread handles by asking for
        // recipients.
        threadId = getIntent().getLongExtra("thread_id", 0L);
        threadAdapter = new ThreadAdapter();
        binding.threadMessagesList.setAdapter(threadAdapter);
        binding.messageHolder.sendMessage.setOnClickListener(view -> sendMessage());
        binding.messageHolder.sendLabel.setOnClickListener(view -> sendMessage());
        // The callback given here ignores the attachment it receives; onActivityResult manages the
        // preview rows itself.
        attachmentsAdapter = new AttachmentsAdapter(this, getColor(R.color.thread_text), attachment -> Unit.INSTANCE);
        // Any openable file type can be picked, and the result arrives in onActivityResult under
        // PICK_FILE.
        findViewById(R.id.thread_attach).setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE));
        EditText message = messageField();
        // A single-line text input (no multi-line flag) lets the keyboard show a Send action. Both
        // the soft keyboard's action and a hardware Enter key are handled.
        if (ContextHelpers.getConfig(this).getSendOnEnter()) {
            message.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            message.setImeOptions(EditorInfo.IME_ACTION_SEND);
            message.setOnEditorActionListener(new ThreadEditorActionListener(this));
            message.setOnKeyListener(new ThreadEnterKeyListener(this));
        }
        AppConfig config = ContextHelpers.getConfig(this);
        // Style 1 shrinks the toolbar's name and number text.
        if (config.getThreadTopStyle() == 1) {
            ((TextView) binding.toolbarBinding.senderName).setTextSize(14);
            ((TextView) binding.toolbarBinding.senderNumber).setTextSize(10);
        }
        if (config.getShowCharacterCounter()) {
            binding.messageHolder.characterCounter.setVisibility(View.VISIBLE);
            // Fills the counter for the empty field, so it reads 0 before anything is typed.
            showCharacterCount("");
            message.addTextChangedListener(new SimpleTextWatcher(this::showCharacterCount));
        }
        if (config.getUseSpeechToText()) {
            binding.messageHolder.speechToText.setVisibility(View.VISIBLE);
            binding.messageHolder.speechToText.setOnClickListener(view -> startSpeechToText());
        }
        MaterialToolbar toolbar = findViewById(R.id.thread_toolbar);
        toolbar.inflateMenu(R.menu.menu_thread);
        // Only add_person is matched; every other menu item opens the details screen for this
        // thread.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.add_person) {
                addPerson();
                return true;
            }
            startActivity(new Intent(this, MessageDetailsActivity.class).putExtra(MessageDetailsActivity.THREAD_ID, threadId));
            return true;
        });
        binding.toolbarBinding.senderName.setOnLongClickListener(new SenderLongClickListener(this, binding.toolbarBinding, 0));
        binding.toolbarBinding.senderNumber.setOnLongClickListener(new SenderLongClickListener(this, binding.toolbarBinding, 1));
        binding.addContactOrNumber.setOnEditorActionListener((view, actionId, event) -> {
            // Next with a non-blank recipient adds it as a number; returning false otherwise
            // leaves the keyboard's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_NEXT && !recipientText.trim().isEmpty()) {
                addTypedNumber();
                return true;
            }
            return false;
        });
        // Runs last, after every view it touches has its listeners.
        setupThread();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while visible, so a paused screen does not reload messages or scroll.
        ActionRefresh.listeners.add(refresh);
        ThreadEvents.listeners.add(scrollToNewest);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActionRefresh.listeners.remove(refresh);
        ThreadEvents.listeners.remove(scrollToNewest);
    }

    public ThreadBinding getBinding() {
        return binding;
    }

    public ThreadAdapter getThreadAdapter() {
        return threadAdapter;
    }

    private EditText messageField() {
        return (EditText) binding.messageHolder.typeMessage;
    }

    /** Loads the participants, marks the thread read and shows its messages; without participants, asks for them. */
    private void setupThread() {
        // Copied to a local so the background work uses the id as it was at this call.
        long thread = threadId;
        TaskExecutor.execute(() -> {
            // With no thread there is nothing to query, so the participant list is simply empty.
            ArrayList<SimpleContact> found = thread == 0 ? new ArrayList<>() : ThreadMessaging.getThreadParticipants(this, thread);
            if (thread != 0) {
                ThreadMessaging.markThreadRead(this, thread);
            }
            // The contact list is loaded only when the recipient field will be shown, and still
            // off the main thread; otherwise it stays null because nothing reads it.
            ArrayList<SimpleContact> contacts = found.isEmpty() ? ContactQueries.getContactsWithNumbers(this) : null;
            runOnUiThread(() -> {
                participants = found;
                // Starts the typed-number ids below the loaded participants' count, as traced at
                // the field.
                typedNumberIds = -found.size();
                if (thread != 0) {
                    ThreadMessaging.cancelNotification(this, thread);
                }
                if (found.isEmpty()) {
                    binding.threadAddContacts.setVisibility(View.VISIBLE);
                    // Runs on the UI thread right away, with the contacts loaded above, before the
                    // chips and SIMs are refreshed.
                    new ThreadUpdateTask(this, contacts, 1).run();
                }
                refreshParticipants();
                // Returns at once for thread 0, so a new conversation starts with an empty list.
                loadMessages();
            });
            return Unit.INSTANCE;
        });
    }

    /** Reads the thread's messages off the main thread, then shows them (ThreadUpdateTask mode 0). */
    private void loadMessages() {
        long thread = threadId;
        if (thread == 0) {
            return;
        }
        TaskExecutor.execute(() -> {
            ArrayList<Message> messages = ThreadMessaging.getThreadMessages(this, thread);
            // The messages are read on the executor; the task that shows them is posted back to
            // the UI thread.
            runOnUiThread(new ThreadUpdateTask(this, messages, 0));
            return Unit.INSTANCE;
        });
    }

    private void scrollToNewest() {
        // An empty list has no last position, so scrollToPosition(-1) is never called.
        if (threadAdapter.getItemCount() > 0) {
            binding.threadMessagesList.scrollToPosition(threadAdapter.getItemCount() - 1);
        }
    }

    /** Shows the participants in the toolbar and, for a new thread, as chips; then the SIMs they can be sent from. */
    public void refreshParticipants() {
        ArrayList<String> names = new ArrayList<>();
        for (SimpleContact contact : participants) {
            names.add(contact.getName());
        }
        ((TextView) binding.toolbarBinding.senderName).setText(TextUtils.join(", ", names));
        ((TextView) binding.toolbarBinding.senderNumber).setText(TextUtils.join(", ", getNumbers()));
        // Cleared first so each refresh rebuilds the chips instead of adding duplicates.
        binding.selectedContacts.removeAllViews();
        if (binding.threadAddContacts.getVisibility() == View.VISIBLE) {
            for (SimpleContact contact : participants) {
                TextView chip = (TextView) LayoutInflater.from(this).inflate(R.layout.item_selected_contact, binding.selectedContacts, false);
                chip.setText(contact.getName());
                // The first participant's raw id is passed for every chip; the list cannot be
                // empty inside this loop.
                chip.setOnClickListener(new ThreadSimClickListener(participants.get(0).getRawId(), 2, contact, this));
                binding.selectedContacts.addView(chip);
            }
        }
        // Comes after the toolbar text because the SIM selector depends on the same participant
        // numbers.
        setupSimSelector();
    }

    /** The menu's "Add person": the recipient field, with the participants as chips; Send then goes to the conversation of them all. */
    private void addPerson() {
        // Already open, so the contact list is not loaded again.
        if (binding.threadAddContacts.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.threadAddContacts.setVisibility(View.VISIBLE);
        refreshParticipants();
        TaskExecutor.execute(() -> {
            ArrayList<SimpleContact> contacts = ContactQueries.getContactsWithNumbers(this);
            runOnUiThread(new ThreadUpdateTask(this, contacts, 1));
            return Unit.INSTANCE;
        });
    }

    /** Adds a contact picked in the recipient field, unless it is there already. */
    public void addParticipant(SimpleContact contact) {
        // Duplicates are matched by raw id only, so the same number picked as two different
        // contacts is added twice.
        for (SimpleContact participant : participants) {
            if (participant.getRawId() == contact.getRawId()) {
                return;
            }
        }
        participants.add(contact);
        refreshParticipants();
    }

    /** ThreadActivityCallback mode 4: the recipient field's text. */
    public void onRecipientTextChanged(String text) {
        recipientText = text;
    }

    /** Adds the number typed in the recipient field as a participant. */
    private void addTypedNumber() {
        String number = recipientText.trim();
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(new PhoneNumber(number, 0, "", number, false));
        // Clears the field so the next number can be typed; the chip shows the number as its name.
        binding.addContactOrNumber.setText("");
        // The prefix decrement runs before the second argument is read, so both ids get the new
        // value: from 0 they become -1 and -1.
        addParticipant(new SimpleContact(--typedNumberIds, typedNumberIds, number, "", numbers, new ArrayList<>(), new ArrayList<>()));
    }

    private ArrayList<String> getNumbers() {
        ArrayList<String> numbers = new ArrayList<>();
        for (SimpleContact contact : participants) {
            // Contacts without a number are skipped, so this list can be shorter than
            // participants.
            if (!contact.getPhoneNumbers().isEmpty()) {
                numbers.add(contact.getPhoneNumbers().get(0).getValue());
            }
        }
        return numbers;
    }

    /**
     * The phone's active SIMs; with more than one the SIM button shows and ThreadSimClickListener
     * mode 1 cycles them, starting from the one saved for the thread's number.
     */
    private void setupSimSelector() {
        availableSims = new ArrayList<>();
        try {
            List<SubscriptionInfo> infos = getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
            if (infos != null) {
                for (int i = 0; i < infos.size(); i++) {
                    SubscriptionInfo info = infos.get(i);
                    CharSequence label = info.getDisplayName();
                    // SimCard ids are 1-based list positions. A second SIM with no display name
                    // gets the sim_card string formatted with 2.
                    availableSims.add(new SimCard(i + 1, info.getSubscriptionId(),
                            label == null ? getString(R.string.sim_card, i + 1) : label.toString()));
                }
            }
        } catch (SecurityException e) {
            // Without the phone-state permission the default SIM sends.
        }
        ArrayList<String> numbers = getNumbers();
        // The button shows only with at least two SIMs and at least one number to look up a saved
        // SIM for.
        boolean several = availableSims.size() > 1 && !numbers.isEmpty();
        binding.messageHolder.selectSim.setVisibility(several ? View.VISIBLE : View.GONE);
        if (!several) {
            currentSimIndex = 0;
            return;
        }
        AppConfig config = ContextHelpers.getConfig(this);
        // The SIM saved for the first participant's number decides the starting SIM.
        int saved = config.getUseSimIdAtNumber(numbers.get(0));
        currentSimIndex = 0;
        // The last match wins, and with no match the index stays 0. A saved id equal to the second
        // SIM's subscription id gives index 1 and shows 2.
        for (int i = 0; i < availableSims.size(); i++) {
            if (availableSims.get(i).subscriptionId == saved) {
                currentSimIndex = i;
            }
        }
        SimCard sim = availableSims.get(currentSimIndex);
        int tint = getColor(R.color.thread_text);
        binding.messageHolder.selectSimNumber.setText(String.valueOf(sim.id));
        if (config.getColorSimIcons()) {
            AppUtils.tintImage(binding.messageHolder.selectSimIcon,
                    config.getSimIconColors().get(sim.id < 5 ? sim.id : 0));
        } else {
            AppUtils.tintImage(binding.messageHolder.selectSimIcon, tint);
        }
        binding.messageHolder.selectSim.setOnClickListener(new ThreadSimClickListener(tint, 1, this, numbers));
    }

    /** Enter released in the message field (send_on_enter): sends the text. */
    public void onEnterKeyUp() {
        // The setting is checked again here, so the key does nothing while it is off.
        if (ContextHelpers.getConfig(this).getSendOnEnter()) {
            sendMessage();
        }
    }

    /** The counter beside the field: the characters typed, and the parts of the text as sent when more than one. */
    private Unit showCharacterCount(String text) {
        // calculateLength's first element is the number of SMS parts, counted on the text as it
        // will be sent. The shown count is of code points in the typed text, so an emoji counts as
        // 1; "héllo" shows 5.
        int parts = SmsMessage.calculateLength(textToSend(text), false)[0];
        binding.messageHolder.characterCounter.setText(parts > 1
                ? getString(R.string.character_counter_parts, text.codePointCount(0, text.length()), parts)
                : String.valueOf(text.codePointCount(0, text.length())));
        return Unit.INSTANCE;
    }

    /** The text as it is sent: with "use_simple_characters", accented letters as their plain letters. */
    private String textToSend(String text) {
        // NFD splits "é" into "e" plus a combining accent, the regex drops the accent, and NFC
        // recombines what remains, so "café" becomes "cafe".
        return ContextHelpers.getConfig(this).getUseSimpleCharacters() ? Normalizer.normalize(
                Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}", ""), Normalizer.Form.NFC) : text;
    }

    /** The microphone button: the phone's speech recognizer, whose result goes into the field. */
    private void startSpeechToText() {
        try {
            startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), SPEECH_TO_TEXT);
        } catch (ActivityNotFoundException e) {
            // A phone with no recognizer gets a message instead of an exception.
            Toast.makeText(this, R.string.no_app_found, Toast.LENGTH_LONG).show();
        }
    }

    /** With "sound_on_out_going_messages", a sent message plays the phone's notification sound. */
    private void playSentSound() {
        if (ContextHelpers.getConfig(this).getSoundOnOutGoingMessages()) {
            // getRingtone can return null, which the next check handles.
            Ringtone sound = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (sound != null) {
                sound.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                sound.play();
            }
        }
    }

    /**
     * A picked file (the attach button's picker): attached as a contact card (type 9), a picture (8,
     * which kind 19 compresses) or a document (7), its preview shown (ItemBinderLambda kind 19);
     * the speech recognizer's text: added to the field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Speech results are handled and then returned from, so they never reach the file code
        // below.
        if (requestCode == SPEECH_TO_TEXT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // A space separates dictated text from existing text: "hi" plus "there" gives "hi
                // there".
                messageField().append(messageField().length() == 0 ? results.get(0) : " " + results.get(0));
            }
            return;
        }
        // Cancelled picks and results without a URI are ignored.
        if (requestCode != PICK_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Used when the provider supplies no display name.
        String name = uri.getLastPathSegment() == null ? "attachment" : uri.getLastPathSegment();
        // The name that the picker's provider gives for the file, where it gives one.
        try (Cursor named = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (named != null && named.moveToFirst() && named.getString(0) != null) {
                name = named.getString(0);
            }
        }
        // The type comes from the provider first, then from the file extension, then falls back to
        // application/octet-stream.
        String type = getContentResolver().getType(uri);
        if (type == null) {
            // "card.VCF" looks up "vcf". A name with no dot gives lastIndexOf -1, so the whole
            // name is looked up as the extension.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        }
        type = type == null ? "application/octet-stream" : type;
        // "text/vcard" gives 9, "image/png" gives 8, and "application/pdf" or the octet-stream
        // fallback gives 7.
        int kind = type.equals("text/x-vcard") || type.equals("text/vcard") ? 9 : type.startsWith("image/") ? 8 : 7;
        Attachment attachment = new Attachment(uri, type, name, kind, true);
        // sendMessage copies this list when sending.
        attachmentsAdapter.getAttachments().add(attachment);
        ViewGroup preview = findViewById(R.id.thread_attachment_preview);
        // Kind 8 uses the media layout; 9 and 7 have their own layouts.
        View row = LayoutInflater.from(this).inflate(kind == 9 ? R.layout.item_attachment_vcard
                : kind == 7 ? R.layout.item_attachment_document : R.layout.item_attachment_media, preview, false);
        preview.addView(row);
        MessageDialogBinding remove = new MessageDialogBinding(row, row.findViewById(R.id.remove_attachment), 0);
        ViewBinding attachmentBinding = kind == 9
                ? new VCardBinding(row, row.findViewById(R.id.vcard_attachment_holder), row.findViewById(R.id.vcard_progress))
                : kind == 7 ? new DocumentBinding(row, row.findViewById(R.id.document_attachment_holder), remove)
                : new MediaBinding(row, row.findViewById(R.id.media_preview), row.findViewById(R.id.media_thumbnail),
                row.findViewById(R.id.compression_progress), remove);
        // Binds the new row once, at position 0, through the shared binder.
        new ItemBinderLambda(attachment, 19, attachmentsAdapter).invoke(attachmentBinding, 0);
        // Removing drops the preview as well as the attachment.
        remove.child.setOnClickListener(view -> {
            // Both removals are needed: one updates what is sent, the other what is shown.
            attachmentsAdapter.remove(attachment);
            preview.removeView(row);
        });
    }

    public AttachmentsAdapter getAttachmentsAdapter() {
        return attachmentsAdapter;
    }

    /**
     * Sends the typed text to the participants from the chosen SIM; an empty text is not sent.
     * With attachments, the text and the (compressed) attachments go as one MMS. With several SIMs and
     * "show_sim_selection_dialog", it first asks which SIM to send with.
     */
    private void sendMessage() {
        // Accents are stripped here too, so the counter and the sent text agree.
        String text = textToSend(TextViewUtils.getValue(messageField()));
        // A copy, because the adapter's list is cleared below while the background send still
        // needs the attachments.
        ArrayList<Attachment> attachments = new ArrayList<>(attachmentsAdapter.getAttachments());
        if (text.isEmpty() && attachments.isEmpty()) {
            return;
        }
        ArrayList<String> numbers = getNumbers();
        if (numbers.isEmpty()) {
            Toast.makeText(this, R.string.empty_destination_address, Toast.LENGTH_LONG).show();
            return;
        }
        // A null askedSim means this send has not asked yet. The dialog is shown even when the SIM
        // button is hidden, as long as there are several SIMs.
        if (askedSim == null && availableSims.size() > 1 && ContextHelpers.getConfig(this).getShowSimSelectionDialog()) {
            ArrayList<OptionItem> items = new ArrayList<>();
            for (SimCard sim : availableSims) {
                items.add(new OptionItem(sim.id, sim.label, null, null, null, 28));
            }
            new OptionsDialog(this, items, availableSims.get(currentSimIndex).id, R.string.select_sim, id -> {
                // Maps the 1-based SimCard id back to its list position: id 2 gives index 1.
                // Sending again now skips the dialog because askedSim is set.
                askedSim = availableSims.get((Integer) id - 1);
                sendMessage();
                return Unit.INSTANCE;
            }, 48, 0);
            return;
        }
        // The dialog's answer wins, then the selector's SIM. With no SIM list, the invalid
        // subscription id is used.
        SimCard sim = askedSim != null ? askedSim : availableSims.isEmpty() ? null : availableSims.get(currentSimIndex);
        // Cleared so the next send asks again.
        askedSim = null;
        int subscriptionId = sim == null ? SubscriptionManager.INVALID_SUBSCRIPTION_ID : sim.subscriptionId;
        // The field and attachments are cleared on the UI thread before sending; the work below
        // uses the copies taken earlier.
        messageField().setText("");
        attachmentsAdapter.getAttachments().clear();
        ((ViewGroup) findViewById(R.id.thread_attachment_preview)).removeAllViews();
        // With the recipient field showing, the text goes to the phone's thread of the chips' numbers.
        long thread = binding.threadAddContacts.getVisibility() == View.VISIBLE ? 0 : threadId;
        TaskExecutor.execute(() -> {
            // Keeps the starting thread if the send throws before it reports one.
            long sentTo = thread;
            try {
                if (attachments.isEmpty()) {
                    sentTo = ThreadMessaging.sendText(this, thread, numbers, text, subscriptionId);
                } else {
                    // Without a thread, the id is looked up for the set of numbers, so repeated
                    // numbers count once.
                    sentTo = thread > 0 ? thread : ContextHelpers.getThreadIdFor(this, new HashSet<>(numbers));
                    MmsSender.send(this, sentTo, numbers, text, attachments, subscriptionId);
                    ThreadMessaging.updateConversation(this, sentTo);
                    ActionRefresh.refreshMessages();
                }
                // Reached only when no exception was thrown, so a failed send plays no sound.
                playSentSound();
            } catch (SmsException | IOException e) {
                // The message is posted to the UI thread because this code runs on the executor.
                runOnUiThread(() -> Toast.makeText(this, R.string.unknown_error_occurred, Toast.LENGTH_LONG).show());
            }
            long shown = sentTo;
            runOnUiThread(() -> {
                // A new conversation adopts the thread it was sent to: if the chips held two
                // numbers and the send returned 57, threadId becomes 57, the recipient field
                // hides, and that thread's messages load.
                if (thread == 0 && shown != 0) {
                    threadId = shown;
                    binding.threadAddContacts.setVisibility(View.GONE);
                    refreshParticipants();
                }
                loadMessages();
            });
            return Unit.INSTANCE;
        });
    }
}
