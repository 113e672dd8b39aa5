/*
 * Maps a click on a settings row to one of 30 actions, chosen by the integer fixed at
 * construction. The actions fall into four kinds. Switch rows toggle their MyMaterialSwitch and
 * save the new checked state as a boolean preference, and some of them also raise the config's
 * settings-changed flag. Choice rows build a list of OptionItem entries and hand it to an
 * OptionsDialog together with the stored value and a SettingsValueUpdater. Gated rows ask
 * FeatureGate whether a screen may open, and if it may not they shake the clicked row and show a
 * snackbar. All state read or written lives in the activity's config SharedPreferences and the two
 * view bindings.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import animation.AnimationSpec;
import animators.ViewAnimator;
import buffers.BufferDefaults;
import kotlin.collections.CollectionsKt;
import app.binding.SettingsBinding;
import dialogs.OptionsDialog;
import effects.ShakeConfig;
import helpers.SettingsManager;
import features.FeatureGate;
import models.OptionItem;
import app.actions.AppConfig;
import snackbar.SnackbarUtils;
import storage.PrefsHelpers;
import app.ui.compose.ViewUtils;
import utils.ContextUtils;

import com.soltetra.commons.activities.CustomizationActivity;
import com.soltetra.commons.views.MyMaterialSwitch;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.ArchivedActivity;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;
import com.soltetra.sms.mms.rcs.activities.TrashActivity;

import java.util.ArrayList;

/**
 * One instance is made per clickable row, and the value passed as action picks the branch of
 * onClick. Rows therefore share this class and differ only in that number.
 */
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick. Values 0 to 28 have their own case, and any other
     * value, including a negative one, runs the default branch that toggles unread-at-top.
     */
    public final int action;
    /**
     * Source of string resources, the config, the activity binding used by gated rows, and the
     * context used to start other activities.
     */
    public final SettingsActivity activity;
    /**
     * Binding that holds the switches and holders this listener toggles or shows. It is also
     * passed on to every SettingsValueUpdater it creates.
     */
    public final SettingsBinding binding;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so callers
     * can use either one with the same result.
     */
    public SettingsClickListener(SettingsActivity settingsActivity, SettingsBinding settingsBinding, int action) {
        this.action = action;
        this.activity = settingsActivity;
        this.binding = settingsBinding;
    }

    /**
     * Same as the first constructor with the first two arguments swapped. The order of the field
     * writes has no effect because nothing reads the fields during construction.
     */
    public SettingsClickListener(SettingsBinding settingsBinding, SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.binding = settingsBinding;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Copied into locals once so every branch works on the same activity and binding
        // references.
        SettingsActivity settingsActivity = this.activity;
        SettingsBinding settingsBinding = this.binding;
        // Each case ends in return, a throw or System.exit, so no case falls through into the next
        // one.
        switch (this.action) {
            // Choice of what a tap on a message does. Option ids are 1, 2, 4 and 3 in display
            // order, so the stored number is an id and not a list position.
            case 0: {
                String copyCodeLabel = settingsActivity.getString(R.string.copy_code);
                Integer copyIcon = R.drawable.ic_copy_vector;
                // The final constructor arguments 20 and 28 recur across the option rows. Rows
                // built with an icon pass 20 and rows without one pass 28.
                OptionItem optionItem = new OptionItem(1, copyCodeLabel, null, copyIcon, null, 20);
                String copyLabel = settingsActivity.getString(R.string.copy_to_clipboard);
                OptionItem optionItem2 = new OptionItem(2, copyLabel, null, copyIcon, null, 20);
                String selectTextLabel = settingsActivity.getString(R.string.select_text);
                Integer selectIcon = R.drawable.ic_text_select;
                OptionItem optionItem3 = new OptionItem(4, selectTextLabel, null, selectIcon, null, 20);
                String menuLabel = settingsActivity.getString(R.string.exposed_dropdown_menu_content_description);
                Integer menuIcon = R.drawable.ic_menu_open;
                // Kotlin's arrayListOf copies the array into a new mutable ArrayList, so the
                // dialog receives a list it may change without touching the array.
                ArrayList options = CollectionsKt.arrayListOf(new OptionItem[]{optionItem, optionItem2, optionItem3,
                        new OptionItem(3, menuLabel, null, menuIcon, null, 20)});
                // If the key has never been written, getInt returns 3, which is the id of the last
                // item. That item is what the dialog receives as its selection on a fresh install.
                int selected = SettingsManager.getConfig(settingsActivity).sharedPreferences.getInt("action_on_message_click", 3);
                // Code 0 tells the updater which setting it writes. Each dialog in this method
                // gets a different code (0, 5, 3, 4, 10, 8).
                SettingsValueUpdater listener = new SettingsValueUpdater(settingsActivity, settingsBinding, 0);
                // The dialog object is not kept. The listener passed here is its only path back
                // into the settings, and the last two arguments are 48 and 1 for icon lists and 48
                // and 0 for plain lists.
                new OptionsDialog(settingsActivity, options, selected, R.string.action_on_message_click, listener, 48, 1);
                return;
            }
            // Lock-screen visibility choice with ids 1 to 3 and no icons. An unset key reads as 1,
            // which matches "sender and message".
            case 1: {
                String senderAndMessageLabel = settingsActivity.getString(R.string.sender_and_message);
                OptionItem optionItem = new OptionItem(1, senderAndMessageLabel, null, null, null, 28);
                String senderOnlyLabel = settingsActivity.getString(R.string.sender_only);
                OptionItem optionItem2 = new OptionItem(2, senderOnlyLabel, null, null, null, 28);
                String nothingLabel = settingsActivity.getString(R.string.nothing);
                ArrayList options = CollectionsKt.arrayListOf(new OptionItem[]{optionItem, optionItem2, new OptionItem(3, nothingLabel, null, null, null, 28)});
                int selected = SettingsManager.getConfig(settingsActivity).sharedPreferences.getInt("lock_screen_visibility", 1);
                SettingsValueUpdater listener = new SettingsValueUpdater(settingsActivity, settingsBinding, 5);
                new OptionsDialog(settingsActivity, options, selected, R.string.lock_screen_visibility, listener, 48, 0);
                return;
            }
            // Font size choice. Unlike the other lists, its ids start at 0 (small) and run to 3
            // (extra large).
            case 2: {
                String smallLabel = settingsActivity.getString(R.string.small);
                OptionItem optionItem = new OptionItem(0, smallLabel, null, null, null, 28);
                String mediumLabel = settingsActivity.getString(R.string.medium);
                OptionItem optionItem2 = new OptionItem(1, mediumLabel, null, null, null, 28);
                String largeLabel = settingsActivity.getString(R.string.large);
                OptionItem optionItem3 = new OptionItem(2, largeLabel, null, null, null, 28);
                String extraLargeLabel = settingsActivity.getString(R.string.extra_large);
                ArrayList options = CollectionsKt.arrayListOf(new OptionItem[]{optionItem, optionItem2, optionItem3, new OptionItem(3, extraLargeLabel, null, null, null, 28)});
                // With the key unset, getInt gives 1, which matches the Medium entry because the
                // ids here start at 0.
                int selected = SettingsManager.getConfig(settingsActivity).sharedPreferences.getInt("font_size_message", 1);
                SettingsValueUpdater listener = new SettingsValueUpdater(settingsActivity, settingsBinding, 3);
                new OptionsDialog(settingsActivity, options, selected, R.string.font_size, listener, 48, 0);
                return;
            }
            // Switch pattern: toggle first and then read isChecked, so the saved value is the
            // state after the click. Example: a switch that was off is toggled, isChecked returns
            // true, and true is stored.
            case 3: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.coloredContacts;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                // Stored through the shared helper instead of a direct edit. Like every switch
                // case here, it writes nothing else under this key.
                PrefsHelpers.putBoolean(config.sharedPreferences, "colored_contacts", checked);
                RelativeLayout relativeLayout = settingsBinding.contactColorListHolder;
                // The colour list holder is shown or hidden from the config's getter and not from
                // the local checked value, so it reflects what the config reports after the write.
                ViewUtils.setVisible(relativeLayout, SettingsManager.getConfig(settingsActivity).getColoredContacts());
                // Raises the settings-changed flag on the config. The switch cases that skip this
                // call (send on enter, MMS options, delivery reports and similar) only store their
                // value.
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
            // Trash screen, opened only when FeatureGate allows it. Otherwise the row is shaken
            // and a prompt appears.
            case 4: {
                if (FeatureGate.isAvailable(settingsActivity)) {
                    Context applicationContext = settingsActivity.getApplicationContext();
                    // The intent is built with the application context but started from the
                    // activity, so the new screen opens on top of settings.
                    settingsActivity.startActivity(new Intent(applicationContext, TrashActivity.class));
                } else {
                    // Locked feature: shake the holder and show a prompt
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    // The same ShakeConfig and AnimationSpec arguments are used in all four gated
                    // branches, so every locked row shakes the same way.
                    ShakeConfig shakeConfig = new ShakeConfig(2.0F, 2.0F, 300L);
                    AnimationSpec animationSpec = new AnimationSpec(2, shakeConfig);
                    // Checked before the animator is created. If BufferDefaults.SIZE is zero or
                    // negative, an IllegalArgumentException is thrown and neither the shake nor
                    // the snackbar happens.
                    int bufferSize = BufferDefaults.SIZE;
                    if (bufferSize <= 0) {
                        String message = "bufferSize > 0 required but it was " + bufferSize;
                        throw new IllegalArgumentException(message);
                    }
                    // The cast above requires this listener to be attached to a RelativeLayout
                    // row. Any other view type throws ClassCastException before any animation
                    // runs.
                    new ViewAnimator(relativeLayout, animationSpec).start();
                    CoordinatorLayout coordinatorLayout = settingsActivity.getBinding().rootLayout;
                    // The snackbar is anchored to the root CoordinatorLayout taken from the
                    // activity's own binding, not from the binding field.
                    SnackbarUtils.show(settingsActivity, coordinatorLayout);
                }
                return;
            }
            // Hide-top-bar switch. The flag is saved and the settings-changed flag is raised, the
            // same as for the dividers, relative date and colour switches.
            case 5: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsHideTopBarWhenScroll;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                // Written with edit and apply directly instead of PrefsHelpers;
                // either way the stored key is the only thing readers see.
                config.sharedPreferences.edit().putBoolean("hide_top_bar_when_scroll", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
            // Send-on-enter switch, saved through the helper without raising the settings-changed
            // flag.
            case 6: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsSendOnEnter;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "send_on_enter", checked);
                return;
            }
            // English-language switch. Unlike every other switch, it ends the process after saving
            // instead of returning.
            case 7: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsUseEnglish;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                SharedPreferences sharedPreferences = config.sharedPreferences;
                // The toggled marker is written before the language flag and each edit is committed
                // on its own, so both reach the file before the process is ended below.
                sharedPreferences.edit().putBoolean("was_use_english_toggled", true).commit();
                sharedPreferences.edit().putBoolean("use_english", checked).commit();
                // Ends the app right after the synchronous commits. Anything the activity would do
                // after this click never runs.
                System.exit(0);
                // System.exit does not return normally. The throw keeps the compiler satisfied and
                // would stop a fall-through into case 8 if it ever did return.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            // Long messages as MMS, a helper-stored flag with no settings-changed flag.
            case 8: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsSendLongMessageMms;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "send_long_message_mms", checked);
                return;
            }
            // Group messages as MMS, stored the same way as the long-message switch above.
            case 9: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsSendGroupMessageMms;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "send_group_message_mms", checked);
                return;
            }
            // Divider switch, written with edit and apply. apply updates the in-memory preferences
            // at once and writes to disk later.
            case 10: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsUseDividers;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                config.sharedPreferences.edit().putBoolean("use_dividers", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
            // Lines-per-item choice. Labels are the digits themselves and ids equal the digit, so
            // a stored 2 means two lines.
            case 11: {
                Integer linesIcon1 = R.drawable.ic_lines_count_1;
                OptionItem optionItem = new OptionItem(1, "1", null, linesIcon1, null, 20);
                Integer linesIcon2 = R.drawable.ic_lines_count_2;
                OptionItem optionItem2 = new OptionItem(2, "2", null, linesIcon2, null, 20);
                Integer linesIcon3 = R.drawable.ic_lines_count_3;
                OptionItem optionItem3 = new OptionItem(3, "3", null, linesIcon3, null, 20);
                Integer linesIcon4 = R.drawable.ic_lines_count_4;
                ArrayList options = CollectionsKt.arrayListOf(new OptionItem[]{optionItem, optionItem2, optionItem3, new OptionItem(4, "4", null, linesIcon4, null, 20)});
                // An unset key reads as 2, which preselects the "2" entry.
                int selected = SettingsManager.getConfig(settingsActivity).sharedPreferences.getInt("lines_count", 2);
                SettingsValueUpdater listener = new SettingsValueUpdater(settingsActivity, settingsBinding, 4);
                new OptionsDialog(settingsActivity, options, selected, R.string.lines_count, listener, 48, 1);
                return;
            }
            // Relative date switch, stored with apply and marked as a settings change.
            case 12: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsUseRelativeDate;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                config.sharedPreferences.edit().putBoolean("use_relative_date", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
            // Swipe-to-action switch. Besides saving, it asks the activity to rebuild its swipe
            // settings.
            case 13: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsUseSwipeToAction;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                config.sharedPreferences.edit().putBoolean("use_swipe_to_action", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                // Runs after the edit is applied, and because apply updates the in-memory map at
                // once, the activity sees the new value when it reads the config here.
                settingsActivity.setupSwipeActions();
                return;
            }
            // Skip-archive-confirmation switch, stored through the helper only.
            case 14: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsSkipArchiveConfirmation;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "skip_archive_confirmation", checked);
                return;
            }
            // Unread indicator position with two options, start (id 1) and end (id 2). An unset
            // key reads as 1.
            case 15: {
                String startLabel = settingsActivity.getString(R.string.start);
                Integer startIcon = R.drawable.ic_unread_start;
                OptionItem optionItem = new OptionItem(1, startLabel, null, startIcon, null, 20);
                String endLabel = settingsActivity.getString(R.string.end);
                Integer endIcon = R.drawable.ic_unread_end;
                ArrayList options = CollectionsKt.arrayListOf(new OptionItem[]{optionItem, new OptionItem(2, endLabel, null, endIcon, null, 20)});
                int selected = SettingsManager.getConfig(settingsActivity).sharedPreferences.getInt("unread_indicator_position", 1);
                // Code 10 routes the dialog's choice to the unread-position setting in the
                // updater.
                SettingsValueUpdater listener = new SettingsValueUpdater(settingsActivity, settingsBinding, 10);
                new OptionsDialog(settingsActivity, options, selected, R.string.unread_indicator_position, listener, 48, 1);
                return;
            }
            // Swipe vibration switch, stored with apply and marked as changed.
            case 16: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsSwipeVibration;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                config.sharedPreferences.edit().putBoolean("swipe_vibration", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
            // Archive screen behind the same gate as the trash row, with the same shake and
            // snackbar fallback.
            case 17: {
                if (FeatureGate.isAvailable(settingsActivity)) {
                    Context applicationContext = settingsActivity.getApplicationContext();
                    settingsActivity.startActivity(new Intent(applicationContext, ArchivedActivity.class));
                } else {
                    // Locked feature: shake the holder and show a prompt
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    ShakeConfig shakeConfig = new ShakeConfig(2.0F, 2.0F, 300L);
                    AnimationSpec animationSpec = new AnimationSpec(2, shakeConfig);
                    int bufferSize = BufferDefaults.SIZE;
                    if (bufferSize <= 0) {
                        String message = "bufferSize > 0 required but it was " + bufferSize;
                        throw new IllegalArgumentException(message);
                    }
                    // The shake starts only after the buffer size check passes, exactly as in the
                    // trash branch.
                    new ViewAnimator(relativeLayout, animationSpec).start();
                    CoordinatorLayout coordinatorLayout = settingsActivity.getBinding().rootLayout;
                    SnackbarUtils.show(settingsActivity, coordinatorLayout);
                }
                return;
            }
            // Outgoing message sound switch, stored through the helper under its own key.
            case 18: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsSoundOnOutgoingMessages;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "sound_on_out_going_messages", checked);
                return;
            }
            // Delivery reports switch, stored through the helper only.
            case 19: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsEnableDeliveryReports;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "enable_delivery_reports", checked);
                return;
            }
            // Top bar colour switch, stored with apply and marked as changed.
            case 20: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsChangeColourTopBar;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                config.sharedPreferences.edit().putBoolean("change_colour_top_bar", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
            // Material Design 3 switch, stored with apply and marked as changed.
            case 21: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsMaterialDesign3;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                config.sharedPreferences.edit().putBoolean("material_design3", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
            // Customization screen, opened only when the gate allows it. The intent carries the
            // activity's product and subscription ids and app identity.
            case 22: {
                if (FeatureGate.isAvailable(settingsActivity)) {
                    // Each id field is wrapped in its own one-element list because the extras
                    // below carry lists, not single strings.
                    ArrayList arrayListOf = CollectionsKt.arrayListOf(new String[]{settingsActivity.productId});
                    ArrayList arrayListOf2 = CollectionsKt.arrayListOf(new String[]{settingsActivity.subscriptionId});
                    ArrayList arrayListOf3 = CollectionsKt.arrayListOf(new String[]{settingsActivity.subscriptionYearId});
                    Context applicationContext = settingsActivity.getApplicationContext();
                    Intent intent = new Intent(applicationContext, CustomizationActivity.class);
                    // Icon ids and launcher name come from the activity, so the customization
                    // screen shows this app's own icons and name.
                    intent.putExtra("app_icon_ids", settingsActivity.getAppIconIds());
                    intent.putExtra("app_launcher_name", settingsActivity.getAppLauncherName());
                    // Fixed flags for the customization screen: accent colour hidden, not a
                    // collection, store installed and app icon colour shown. They do not depend on
                    // any preference.
                    intent.putExtra("show_accent_color", false);
                    intent.putExtra("is_collection", false);
                    // ArrayList is Serializable, so putExtra stores these lists as serializable
                    // extras.
                    intent.putExtra("product_id_list", arrayListOf);
                    intent.putExtra("subscription_id_list", arrayListOf2);
                    intent.putExtra("subscription_year_id_list", arrayListOf3);
                    intent.putExtra("play_store_installed", true);
                    intent.putExtra("show_app_icon_color", true);
                    // Started from the activity so it stacks above settings.
                    settingsActivity.startActivity(intent);
                } else {
                    // Locked feature: shake the holder and show a prompt
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    // Locked fallback, identical to the trash and archive rows.
                    ShakeConfig shakeConfig = new ShakeConfig(2.0F, 2.0F, 300L);
                    AnimationSpec animationSpec = new AnimationSpec(2, shakeConfig);
                    int bufferSize = BufferDefaults.SIZE;
                    if (bufferSize <= 0) {
                        String message = "bufferSize > 0 required but it was " + bufferSize;
                        throw new IllegalArgumentException(message);
                    }
                    new ViewAnimator(relativeLayout, animationSpec).start();
                    CoordinatorLayout coordinatorLayout = settingsActivity.getBinding().rootLayout;
                    SnackbarUtils.show(settingsActivity, coordinatorLayout);
                }
                return;
            }
            // Copy-number-and-delete switch, stored through the helper only.
            case 23: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsCopyNumberAndDelete;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "copy_number_and_delete_pref", checked);
                return;
            }
            // SIM selection dialog switch, stored through the helper only.
            case 24: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsShowSimSelectionDialog;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "show_sim_selection_dialog", checked);
                return;
            }
            // Recycle bin switch. Unlike the other switches, it sits behind the feature gate, so a
            // locked click leaves the switch and the preference unchanged.
            case 25: {
                if (FeatureGate.isAvailable(settingsActivity)) {
                    MyMaterialSwitch myMaterialSwitch = settingsBinding.useRecycleBin;
                    // Toggled only inside the allowed branch, so the visible switch state never
                    // moves when the feature is locked.
                    myMaterialSwitch.toggle();
                    AppConfig config = SettingsManager.getConfig(settingsActivity);
                    boolean checked = myMaterialSwitch.isChecked();
                    // Saved with apply without raising the settings-changed flag, unlike the other
                    // apply-based switches.
                    config.sharedPreferences.edit().putBoolean("use_recycle_bin", checked).apply();
                    // The holder comes from the activity's binding rather than the binding field.
                    // Its visibility follows the config getter after the write.
                    RelativeLayout relativeLayout = settingsActivity.getBinding().recycleBinHolder;
                    ViewUtils.setVisible(relativeLayout, SettingsManager.getConfig(settingsActivity).getUseRecycleBin());
                } else {
                    // Locked feature: shake the holder and show a prompt
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    // Locked fallback, identical to the other gated rows.
                    ShakeConfig shakeConfig = new ShakeConfig(2.0F, 2.0F, 300L);
                    AnimationSpec animationSpec = new AnimationSpec(2, shakeConfig);
                    int bufferSize = BufferDefaults.SIZE;
                    if (bufferSize <= 0) {
                        String message = "bufferSize > 0 required but it was " + bufferSize;
                        throw new IllegalArgumentException(message);
                    }
                    new ViewAnimator(relativeLayout, animationSpec).start();
                    CoordinatorLayout coordinatorLayout = settingsActivity.getBinding().rootLayout;
                    SnackbarUtils.show(settingsActivity, coordinatorLayout);
                }
                return;
            }
            // Swipe action choice with six options, ids 1 to 6 in display order.
            case 26: {
                String markAsReadLabel = settingsActivity.getString(R.string.mark_as_read);
                Integer markReadIcon = R.drawable.ic_mark_read;
                OptionItem optionItem = new OptionItem(1, markAsReadLabel, null, markReadIcon, null, 20);
                String deleteLabel = settingsActivity.getString(R.string.delete);
                Integer deleteIcon = R.drawable.ic_delete_outline;
                OptionItem optionItem2 = new OptionItem(2, deleteLabel, null, deleteIcon, null, 20);
                String archiveLabel = settingsActivity.getString(R.string.archive);
                Integer archiveIcon = R.drawable.ic_archive_vector;
                OptionItem optionItem3 = new OptionItem(3, archiveLabel, null, archiveIcon, null, 20);
                String blockLabel = settingsActivity.getString(R.string.block_number);
                Integer blockIcon = R.drawable.ic_block_vector;
                OptionItem optionItem4 = new OptionItem(4, blockLabel, null, blockIcon, null, 20);
                String callLabel = settingsActivity.getString(R.string.call);
                Integer phoneIcon = R.drawable.ic_phone_vector;
                OptionItem optionItem5 = new OptionItem(5, callLabel, null, phoneIcon, null, 20);
                String sendSmsLabel = settingsActivity.getString(R.string.send_sms);
                Integer messagesIcon = R.drawable.ic_messages;
                ArrayList options = CollectionsKt.arrayListOf(new OptionItem[]{optionItem, optionItem2, optionItem3, optionItem4, optionItem5,
                        new OptionItem(6, sendSmsLabel, null, messagesIcon, null, 20)});
                // The dialog title follows the layout direction; the stored right-swipe action is
                // preselected.
                int title = ContextUtils.isRtlLayout(settingsActivity) ? R.string.swipe_left_action : R.string.swipe_right_action;
                // Only the right-swipe value is read, whichever title is shown. The number passed
                // is whatever the config getter returns, not a raw preference read.
                int selected = SettingsManager.getConfig(settingsActivity).getSwipeRightAction();
                // Code 8 sends the chosen id to the updater's swipe action setting.
                SettingsValueUpdater listener = new SettingsValueUpdater(settingsActivity, settingsBinding, 8);
                // The dialog title is the layout-direction-dependent string chosen above, while
                // the list and the listener are the same in both directions.
                new OptionsDialog(settingsActivity, options, selected, title, listener, 48, 1);
                return;
            }
            // Swipe ripple switch, stored with apply and marked as changed.
            case 27: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsSwipeRipple;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                config.sharedPreferences.edit().putBoolean("swipe_ripple", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
            // Character counter switch, stored through the helper only.
            case 28: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsShowCharacterCounter;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(config.sharedPreferences, "show_character_counter", checked);
                return;
            }
            // Reached for action 29 and for any value with no case of its own. It toggles
            // unread-at-top.
            default: {
                MyMaterialSwitch myMaterialSwitch = settingsBinding.settingsUnreadAtTop;
                myMaterialSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(settingsActivity);
                boolean checked = myMaterialSwitch.isChecked();
                // Stored with apply and followed by the settings-changed flag, the same as the
                // other look-related switches.
                config.sharedPreferences.edit().putBoolean("unread_at_top", checked).apply();
                SettingsManager.getConfig(settingsActivity).setSettingsChanged(true);
                return;
            }
        }
    }
}
