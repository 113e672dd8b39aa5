/*
 * Handles taps on single settings rows, chosen by the item id set at construction. Switch rows
 * flip their switch and write the new state straight into the preferences from SettingsManager,
 * and some also show or hide a dependent row. Choice rows build an option, icon or color dialog,
 * preselected from the stored value, and pass the result to a handler built from the same activity
 * and binding. The remaining rows open blocked-number management (or a shake and snackbar when it
 * is gated), the security dialog, or a confirmation for emptying the recycle bin.
 */
package app.settings;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.soltetra.commons.activities.ManageBlockedNumbersActivity;
import com.soltetra.commons.views.MyMaterialSwitch;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;

import animation.AnimationSpec;
import app.binding.SettingsBinding;
import app.lists.ItemBinderLambda;
import animators.ViewAnimator;
import snackbar.SnackbarUtils;
import kotlin.collections.CollectionsKt;
import helpers.SettingsManager;
import dialogs.ColorPickerDialog;
import dialogs.ConfirmationDialog;
import dialogs.IconListDialog;
import dialogs.OptionsDialog;
import dialogs.SecurityDialog;
import effects.ShakeConfig;
import features.FeatureGate;
import numbers.BlockedNumbersUtils;
import app.actions.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import models.OptionItem;
import buffers.BufferDefaults;
import storage.PrefsHelpers;
import viewext.ViewExtensions;

public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Selects the row action in onClick. Ids 0 to 13 have their own branch, and any other value
     * toggles colored SIM icons.
     */
    public final int itemId;
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public SettingsItemClickListener(SettingsActivity activity, SettingsBinding binding, int itemId) {
        this.itemId = itemId;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Holds the same state as the other constructor; only the parameter order differs.
     */
    public SettingsItemClickListener(SettingsBinding binding, SettingsActivity settingsActivity, int itemId) {
        this.itemId = itemId;
        this.binding = binding;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        SettingsBinding binding = this.binding;
        switch (itemId) {
            case 0:
                String noLimitLabel = activity.getString(R.string.mms_file_size_limit_none);
                // Sizes are in bytes with 1 KB = 1024, so 2097152 is 2 MB, 614400 is 600 KB and
                // 102400 is 100 KB, while -1 marks no limit. Option ids run from 7 for the
                // no-limit entry down to 1 for the smallest size.
                ArrayList sizeOptions = CollectionsKt.arrayListOf(new OptionItem[]{new OptionItem(7, noLimitLabel, -1L, null, null, 24), new OptionItem(6, activity.getString(R.string.mms_file_size_limit_2mb), 2097152L, null, null, 24), new OptionItem(5, activity.getString(R.string.mms_file_size_limit_1mb), 1048576L, null, null, 24), new OptionItem(4, activity.getString(R.string.mms_file_size_limit_600kb), 614400L, null, null, 24), new OptionItem(3, activity.getString(R.string.mms_file_size_limit_300kb), 307200L, null, null, 24), new OptionItem(2, activity.getString(R.string.mms_file_size_limit_200kb), 204800L, null, null, 24), new OptionItem(1, activity.getString(R.string.mms_file_size_limit_100kb), 102400L, null, null, 24)});
                Iterator optionIterator = sizeOptions.iterator();
                Object next;
                // A linear search finds the first option whose byte value equals the stored limit,
                // and it re-reads the preference on each pass. With no stored value, the default
                // 614400 finds the 600 KB option, id 4.
                do {
                    if (!optionIterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = optionIterator.next();
                } while (!Intrinsics.areEqual(((OptionItem) next).value, SettingsManager.getConfig(activity).prefs.getLong("mms_file_size_limit", 614400L)));
                OptionItem optionItem = (OptionItem) next;
                // A stored value that matches no option, such as 500000, leaves next null, so the
                // dialog preselects id 7, the no-limit entry.
                int checkedId = optionItem != null ? optionItem.id : 7;
                SettingsValueUpdater sizeHandler = new SettingsValueUpdater(activity, binding, 6);
                new OptionsDialog(activity, sizeOptions, checkedId, R.string.mms_file_size_limit, sizeHandler, 48, 0);
                return;
            case 1:
                MyMaterialSwitch turnsOnScreenSwitch = binding.notifyTurnsOnScreen;
                // The switch is toggled before isChecked is read, so the stored flag is the state
                // shown after the tap. The same order holds for every other switch row here.
                turnsOnScreenSwitch.toggle();
                AppConfig config = SettingsManager.getConfig(activity);
                boolean turnsOnScreen = turnsOnScreenSwitch.isChecked();
                PrefsHelpers.putBoolean(config.prefs, "notify_turns_on_screen", turnsOnScreen);
                return;
            case 2:
                // Index 1 of the SIM icon colors belongs to the first SIM. The picker opens on
                // that color and uses the ic_dialer color as its default.
                int sim1Color = SettingsManager.getConfig(activity).getSimIconColors().get(1).intValue();
                int sim1DefaultColor = activity.getResources().getColor(R.color.ic_dialer);
                String sim1Title = activity.getResources().getString(R.string.color_sim_card_icons);
                SettingsDialogResultHandler sim1Callback = new SettingsDialogResultHandler(activity, binding, 1);
                new ColorPickerDialog(activity, sim1Color, true, sim1DefaultColor, sim1Title, sim1Callback, 36);
                return;
            case 3:
                MyMaterialSwitch speechToTextSwitch = binding.useSpeechToText;
                speechToTextSwitch.toggle();
                AppConfig config2 = SettingsManager.getConfig(activity);
                boolean useSpeechToText = speechToTextSwitch.isChecked();
                PrefsHelpers.putBoolean(config2.prefs, "use_speech_to_text", useSpeechToText);
                return;
            case 4:
                String smallLabel = activity.getString(R.string.small);
                // These options carry only the ids 1 and 2 and no values, unlike the size list,
                // whose options carry byte counts.
                OptionItem smallItem = new OptionItem(1, smallLabel, null, null, null, 28);
                String largeLabel = activity.getString(R.string.large);
                ArrayList styleOptions = CollectionsKt.arrayListOf(new OptionItem[]{smallItem, new OptionItem(2, largeLabel, null, null, null, 28)});
                // The preference holds the option id directly, 1 for small or 2 for large, and
                // defaults to 2 when unset.
                int threadTopStyle = SettingsManager.getConfig(activity).prefs.getInt("thread_top_style", 2);
                SettingsValueUpdater styleHandler = new SettingsValueUpdater(activity, binding, 9);
                new OptionsDialog(activity, styleOptions, threadTopStyle, R.string.chat_title_style_g, styleHandler, 48, 0);
                return;
            case 5:
                MyMaterialSwitch thumbnailsSwitch = binding.showContactThumbnails;
                thumbnailsSwitch.toggle();
                AppConfig config3 = SettingsManager.getConfig(activity);
                boolean showThumbnails = thumbnailsSwitch.isChecked();
                PrefsHelpers.putBoolean(config3.prefs, "show_contact_thumbnails", showThumbnails);
                RelativeLayout thumbnailsSizeHolder = binding.contactThumbnailsSizeHolder;
                // Visibility follows the value read back from config rather than the switch, so
                // the size row appears only while the stored flag is on.
                ViewExtensions.beVisibleIf(thumbnailsSizeHolder, SettingsManager.getConfig(activity).getShowContactThumbnails());
                // The needs-recreate flag is set on every tap, whether thumbnails were turned on
                // or off.
                SettingsManager.getConfig(activity).setNeedsRecreate(true);
                return;
            case 6:
                ArrayList iconList = CollectionsKt.arrayListOf(new Integer[]{R.drawable.ic_color_list, R.drawable.ic_color_list_android, R.drawable.ic_color_list_ios, R.drawable.ic_color_list_arc});
                // The stored style, which defaults to 2, is passed to the dialog as the current
                // selection among the four icons, and ItemBinderLambda receives the pick.
                int colorListStyle = SettingsManager.getConfig(activity).prefs.getInt("contact_color_list", 2);
                ItemBinderLambda itemBinderLambda = new ItemBinderLambda(activity, 18, binding);
                new IconListDialog(activity, iconList, colorListStyle, itemBinderLambda);
                return;
            case 7:
                // When the feature gate refuses, the row shakes and a snackbar appears on the
                // activity root instead of the screen opening.
                if (FeatureGate.isAvailable(activity)) {
                    activity.startActivity(new Intent(activity, ManageBlockedNumbersActivity.class));
                    return;
                }
                RelativeLayout blockedNumbersHolder = binding.manageBlockedNumbersHolder;
                ShakeConfig shakeConfig = new ShakeConfig(2.0f, 2.0f, 300L);
                AnimationSpec effectSpec = new AnimationSpec(2, shakeConfig);
                int bufferSize = BufferDefaults.SIZE;
                // The effect runs on a buffered stream, which needs a positive buffer size
                if (!(bufferSize > 0)) {
                    // The throw happens before the animation starts, so with a non-positive size
                    // neither the shake nor the snackbar appears.
                    throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
                }
                new ViewAnimator(blockedNumbersHolder, effectSpec).start();
                CoordinatorLayout root = activity.getBinding().rootLayout;
                SnackbarUtils.show(activity, root);
                return;
            case 8:
                MyMaterialSwitch skipDeleteSwitch = binding.skipDeleteConfirmation;
                skipDeleteSwitch.toggle();
                AppConfig config4 = SettingsManager.getConfig(activity);
                boolean skipDeleteConfirmation = skipDeleteSwitch.isChecked();
                PrefsHelpers.putBoolean(config4.prefs, "skip_delete_confirmation", skipDeleteConfirmation);
                return;
            case 9:
                MyMaterialSwitch simpleCharactersSwitch = binding.useSimpleCharacters;
                simpleCharactersSwitch.toggle();
                AppConfig config5 = SettingsManager.getConfig(activity);
                boolean useSimpleCharacters = simpleCharactersSwitch.isChecked();
                PrefsHelpers.putBoolean(config5.prefs, "use_simple_characters", useSimpleCharacters);
                return;
            case 10:
                // The second SIM uses index 2 and the primary color as its default, with handler
                // kind 2 where the first SIM used 1.
                int sim2Color = SettingsManager.getConfig(activity).getSimIconColors().get(2).intValue();
                int sim2DefaultColor = activity.getResources().getColor(R.color.color_primary);
                String sim2Title = activity.getResources().getString(R.string.color_sim_card_icons);
                SettingsDialogResultHandler sim2Callback = new SettingsDialogResultHandler(activity, binding, 2);
                new ColorPickerDialog(activity, sim2Color, true, sim2DefaultColor, sim2Title, sim2Callback, 36);
                return;
            case 11:
                String smallSizeLabel = activity.getString(R.string.small);
                OptionItem smallSize = new OptionItem(0, smallSizeLabel, null, null, null, 28);
                String mediumSizeLabel = activity.getString(R.string.medium);
                OptionItem mediumSize = new OptionItem(1, mediumSizeLabel, null, null, null, 28);
                String largeSizeLabel = activity.getString(R.string.large);
                OptionItem largeSize = new OptionItem(2, largeSizeLabel, null, null, null, 28);
                String extraLargeSizeLabel = activity.getString(R.string.extra_large);
                ArrayList fontSizeOptions = CollectionsKt.arrayListOf(new OptionItem[]{smallSize, mediumSize, largeSize, new OptionItem(3, extraLargeSizeLabel, null, null, null, 28)});
                // Font size ids run from 0 (small) to 3 (extra large), so the stored font size
                // serves directly as the checked id.
                int fontSize = SettingsManager.getConfig(activity).getFontSize();
                SettingsValueUpdater fontSizeHandler = new SettingsValueUpdater(activity, binding, 2);
                new OptionsDialog(activity, fontSizeOptions, fontSize, R.string.font_size, fontSizeHandler, 48, 0);
                return;
            case 12:
                // -1 marks protection as off. When protection is on, the stored protection type is
                // used, defaulting to 0.
                int protectionType = SettingsManager.getConfig(activity).isAppPasswordProtectionOn() ? SettingsManager.getConfig(activity).prefs.getInt("app_protection_type", 0) : -1;
                String passwordHash = SettingsManager.getConfig(activity).prefs.getString("app_password_hash", "");
                // getString returns a nullable String, so this check throws before the dialog is
                // built if the stored hash is null.
                Intrinsics.checkNotNull(passwordHash);
                SettingsDialogResultHandler protectionCallback = new SettingsDialogResultHandler(activity, binding, 0);
                new SecurityDialog(activity, passwordHash, protectionType, protectionCallback);
                return;
            case 13:
                // A count of zero gets a short toast and no confirmation dialog; any other count
                // asks for confirmation first.
                if (activity.recycleBinMessagesCount == 0) {
                    BlockedNumbersUtils.toast(activity, R.string.recycle_bin_empty, Toast.LENGTH_SHORT);
                    return;
                }
                RecycleBinCountLoader recycleBinCountLoader = new RecycleBinCountLoader(activity, binding, 1);
                // RecycleBinCountLoader is the dialog's callback, and the yes and no buttons use
                // the standard strings.
                new ConfirmationDialog(activity, "", R.string.empty_recycle_bin_messages_confirmation, R.string.yes, R.string.no, recycleBinCountLoader, 96);
                return;
            default:
                // Any item id outside 0 to 13 lands here. The SIM color rows stay visible only
                // while colored SIM icons are stored as on.
                MyMaterialSwitch colorSimIconsSwitch = binding.colorSimIcons;
                colorSimIconsSwitch.toggle();
                AppConfig config6 = SettingsManager.getConfig(activity);
                boolean colorSimIcons = colorSimIconsSwitch.isChecked();
                PrefsHelpers.putBoolean(config6.prefs, "color_sim_icons", colorSimIcons);
                RelativeLayout simColorsHolder = binding.simColorsHolder;
                ViewExtensions.beVisibleIf(simColorsHolder, SettingsManager.getConfig(activity).getColorSimIcons());
                return;
        }
    }
}
