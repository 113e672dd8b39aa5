/*
 * Walks through the settings screen under Robolectric, starting with opening it from the main
 * menu. Switch rows and a choice dialog write to the "Prefs" shared preferences. A locked row
 * shakes and offers the purchase until Store.setPurchased(true) is called. Other rows start their
 * screens, and the recycle bin is driven both from settings and from its own trash screen.
 * tearDown resets the purchase flag and the paused choreographer so neither carries into the next
 * test.
 */
package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsBinding;
import app.helpers.ContextHelpers;
import app.settings.SettingsToggleHandler;

import com.soltetra.commons.activities.ManageBlockedNumbersActivity;
import com.soltetra.commons.activities.PurchaseActivity;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;
import com.soltetra.sms.mms.rcs.models.RecycleBinMessage;

import messaging.ThreadMessaging;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;
import preferences.ToggleDismissed;
import preferences.ToggleEnabled;
import store.Store;

/** The settings screen as a user meets it: rows, choices, locked rows, screens and the recycle bin. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the screen writes to, read directly to check the stored keys.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // Drop the database singleton so this test opens a fresh one.
        MessagesDatabase.instance = null;
        Phone.register();
    }

    @After
    public void tearDown() {
        // Both are set through static calls, and leaving them set would change how the next test's
        // rows behave or animate.
        Store.setPurchased(false);
        ShadowChoreographer.setPaused(false);
    }

    private SettingsActivity open() throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Phone.settle();
        return activity;
    }

    /**
     * Clicks a view and runs the main looper's pending tasks so posted UI updates and dialogs
     * exist before the caller asserts.
     */
    private static void tap(SettingsActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs a raw SQL count on a new single-thread executor and blocks on get(), so the query runs
     * off the main thread; returns the first column of the first row.
     */
    private int count(String sql) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            try (Cursor cursor = ContextHelpers.getMessagesDatabase(app).getOpenHelper().getReadableDatabase().query(sql)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }).get();
    }

    @Test
    public void theMainMenuOpensTheScreenWhoseSwitchRowsSaveTheirKeys() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings menu item starts SettingsActivity; the test then opens the screen directly
        // rather than following that intent.
        shadowOf(main).clickMenuItem(R.id.settings);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

        SettingsActivity activity = open();
        SettingsBinding binding = activity.getBinding();
        // Values shown with no saved preferences: full lock-screen visibility, a 600 KB MMS limit
        // and send-on-enter off.
        assertEquals("Sender and message", binding.settingsLockScreenVisibility.getText().toString());
        assertEquals("600 KB", binding.settingsMmsFileSizeLimit.getText().toString());
        assertFalse(binding.settingsSendOnEnter.isChecked());

        // Tapping the row, not the switch itself, flips it and saves send_on_enter.
        tap(activity, R.id.settings_send_on_enter_holder);
        assertTrue(binding.settingsSendOnEnter.isChecked());
        assertTrue(prefs.getBoolean("send_on_enter", false));

        // Coloured contacts (on by default) hides its colour-list row when turned off.
        assertEquals(View.VISIBLE, binding.contactColorListHolder.getVisibility());
        tap(activity, R.id.settings_colored_contacts_holder);
        // getBoolean is given true as its default here, so false can only come from the tap.
        assertFalse(prefs.getBoolean("colored_contacts", true));
        assertEquals(View.GONE, binding.contactColorListHolder.getVisibility());
    }

    @Test
    public void aChoiceDialogChecksTheSavedChoiceAndSavesTheNewOne() throws Exception {
        SettingsActivity activity = open();
        tap(activity, R.id.settings_lock_screen_visibility_holder);

        // The dialog offers three choices, with the first one checked for the current value.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.dialog_radio_group);
        assertEquals(3, group.getChildCount());
        assertTrue(((RadioButton) group.getChildAt(0)).isChecked());

        // Choosing an option closes the dialog at once, stores 2 under lock_screen_visibility and
        // relabels the row.
        Phone.findText(group, "Sender only").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, prefs.getInt("lock_screen_visibility", 1));
        assertEquals("Sender only", activity.getBinding().settingsLockScreenVisibility.getText().toString());
    }

    @Test
    public void aLockedRowShakesAndOffersThePurchase() throws Exception {
        SettingsActivity activity = open();
        View archived = activity.findViewById(R.id.settings_archived_holder);
        // Frames run only as the clock moves, so the shake can be watched frame by frame.
        ShadowChoreographer.setPaused(true);
        // With the upgrade not bought, clicking the archived row starts no screen.
        archived.performClick();
        float widest = 0;
        // Forty 10 ms steps cover 400 ms. The largest sideways offset seen must exceed 1 px, and
        // by the end the row is back at 0 within 0.01.
        for (int frame = 0; frame < 40; frame++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            widest = Math.max(widest, Math.abs(archived.getTranslationX()));
        }
        assertTrue("the row shakes", widest > 1);
        assertEquals(0f, archived.getTranslationX(), 0.01f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The prompt is searched for by its text under the root layout; its parent holds the
        // Upgrade button.
        View prompt = Phone.findText(activity.getBinding().rootLayout, "This feature is part of the upgrade");
        assertNotNull(prompt);

        Phone.findText((View) prompt.getParent(), "Upgrade").performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unlockedRowsOpenTheirScreens() throws Exception {
        // Marked as bought before the screen opens.
        Store.setPurchased(true);
        SettingsActivity activity = open();
        // rows and screens are parallel arrays: the row at index i must start the screen at the
        // same index.
        int[] rows = {R.id.settings_archived_holder, R.id.settings_trash_holder, R.id.settings_manage_blocked_numbers_holder,
                R.id.settings_filter_messages_holder, R.id.settings_purchase_holder};
        Class<?>[] screens = {ArchivedActivity.class, TrashActivity.class, ManageBlockedNumbersActivity.class,
                FilterMessageActivity.class, PurchaseActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(activity, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The notifications row opens the system notification settings, naming this app's package
        // in the extra.
        tap(activity, R.id.settings_customize_notifications_holder);
        Intent notifications = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notifications.getAction());
        assertEquals(app.getPackageName(), notifications.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void emptyingTheRecycleBinDeletesTheBinnedMessages() throws Exception {
        Phone.deliverSms("+15550001", "Lunch at noon?");
        Phone.deliverSms("+15550002", "Parcel is on its way");
        Phone.deliverSms("+15550003", "See you at six");
        // Bins the first two delivered texts, ids 1 and 2, on a worker thread and waits; the third
        // text stays out of the bin.
        Executors.newSingleThreadExecutor().submit(() -> {
            ContextHelpers.getMessagesDatabase(app).getRecycleBinDao().insertOrUpdate(new RecycleBinMessage(1, 0));
            return ContextHelpers.getMessagesDatabase(app).getRecycleBinDao().insertOrUpdate(new RecycleBinMessage(2, 0));
        }).get();
        // The recycle bin row is shown only with use_recycle_bin on, so the key is set before the
        // screen opens.
        prefs.edit().putBoolean("use_recycle_bin", true).apply();

        SettingsActivity activity = open();
        SettingsBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.recycleBinHolder.getVisibility());
        assertEquals("2 messages", binding.deleteCountText.getText().toString());

        // Confirming the empty-bin dialog clears the bin table and removes the binned texts from
        // the app's messages table and the SMS provider. Only the third text is left.
        tap(activity, R.id.settings_empty_recycle_bin_holder);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle();
        assertEquals("0 messages", binding.deleteCountText.getText().toString());
        assertEquals(0, count("SELECT COUNT(*) FROM recycle_bin_messages"));
        assertEquals(1, count("SELECT COUNT(*) FROM messages"));
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"body"}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("See you at six", cursor.getString(0));
        }

        // Tapping again with nothing binned only shows a toast.
        tap(activity, R.id.settings_empty_recycle_bin_holder);
        assertEquals("The recycle bin is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecycleBinScreenListsTheBinnedTextsToRestoreOrDelete() throws Exception {
        // Turned on before the deletes, so the deleted texts go to the bin and the trash screen
        // lists all three.
        prefs.edit().putBoolean("use_recycle_bin", true).apply();
        String[][] texts = {{"+15550001", "Lunch at noon?"}, {"+15550002", "Parcel is on its way"}, {"+15550003", "See you at six"}};
        for (String[] text : texts) {
            Phone.deliverSms(text[0], text[1]);
        }
        Executors.newSingleThreadExecutor().submit(() -> {
            for (long id = 1; id <= 3; id++) {
                ThreadMessaging.deleteMessage(app, id, id);
            }
        }).get();

        TrashActivity activity = Robolectric.buildActivity(TrashActivity.class).setup().get();
        Phone.settle();
        RecyclerView list = activity.findViewById(R.id.trash_list);
        // Measured and laid out so the list has child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        // Newest first: the last delivered text is at the top.
        assertEquals("+15550003", ((TextView) list.getChildAt(0).findViewById(R.id.search_result_title)).getText().toString());
        assertEquals("See you at six", ((TextView) list.getChildAt(0).findViewById(R.id.search_result_snippet)).getText().toString());

        // The newest is restored, the next deleted for good.
        for (int choice = 0; choice < 2; choice++) {
            // Each pass clicks the top row and picks an entry from its choice list, then lays the
            // list out again so the next pass sees the new top row. The first pass restores the
            // text from +15550003 and the second deletes the one from +15550002 for good.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            choices.performItemClick(choices.getAdapter().getView(choice, null, choices), choice, choice);
            Phone.settle();
            list.layout(0, 0, 480, 800);
        }
        // The restored text is again the first message of thread 3, read on a worker thread.
        assertEquals("See you at six", Executors.newSingleThreadExecutor().submit(() -> ThreadMessaging.getThreadMessages(app, 3)).get().get(0).getBody());
        assertEquals(1, list.getAdapter().getItemCount());
        // Message 2 is gone from both the app table and the provider, and only message 1 stays in
        // the bin.
        assertEquals(0, count("SELECT COUNT(*) FROM messages WHERE id = 2"));
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, "_id = 2", null, null)) {
            assertEquals(0, cursor.getCount());
        }

        // The menu's empty action asks for confirmation, then clears the bin and shows the
        // placeholder.
        shadowOf(activity).clickMenuItem(R.id.empty_recycle_bin);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle();
        assertEquals(0, count("SELECT COUNT(*) FROM recycle_bin_messages"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.trash_placeholder).getVisibility());
    }

    @Test
    public void theRecycleBinSwitchShowsOrHidesItsRow() throws Exception {
        Store.setPurchased(true);
        SettingsActivity activity = open();
        // The row is hidden while use_recycle_bin is off; tapping its switch row saves the key and
        // shows it.
        assertEquals(View.GONE, activity.getBinding().recycleBinHolder.getVisibility());
        tap(activity, R.id.settings_use_recycle_bin_holder);
        assertTrue(prefs.getBoolean("use_recycle_bin", false));
        assertEquals(View.VISIBLE, activity.getBinding().recycleBinHolder.getVisibility());
    }

    @Test
    public void aToggleAnswerIsSavedAndTheScreenShownAgain() throws Exception {
        SettingsActivity activity = open();
        // Set after the screen opened, so the switch shows it only if the handler reloads the
        // screen.
        prefs.edit().putBoolean("send_on_enter", true).apply();

        // Index 0 with ToggleEnabled saves primary_toggle_enabled and refreshes the screen, which
        // now shows send_on_enter checked.
        new SettingsToggleHandler(activity, 0).invoke(new ToggleEnabled());
        assertTrue(prefs.getBoolean("primary_toggle_enabled", false));
        assertTrue(activity.getBinding().settingsSendOnEnter.isChecked());

        // Index 1 with ToggleDismissed leaves secondary_toggle_enabled unwritten.
        new SettingsToggleHandler(activity, 1).invoke(new ToggleDismissed());
        assertFalse(prefs.contains("secondary_toggle_enabled"));
    }
}
