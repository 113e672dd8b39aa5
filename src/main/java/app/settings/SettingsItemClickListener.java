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

/**
 * Handles clicks on settings rows by itemId. Switch rows toggle first and then store isChecked, so
 * the saved preference always equals the switch's new state.
 */
public final class SettingsItemClickListener implements View.OnClickListener {
    public final int itemId;
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public SettingsItemClickListener(SettingsActivity activity, SettingsBinding binding, int itemId) {
        this.itemId = itemId;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Sets the same fields as the other constructor. Only the parameter order differs.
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
                String string = activity.getString(R.string.mms_file_size_limit_none);
                // Values are byte limits in powers of 1024, for example 600 KB = 600 × 1024 =
                // 614400 and 2 MB = 2 × 1048576 = 2097152. -1 stands for no limit. Ids run from 7
                // down to 1 in display order.
                ArrayList arrayList = CollectionsKt.arrayListOf(new OptionItem[]{new OptionItem(7, string, -1L, null, null, 24), new OptionItem(6, activity.getString(R.string.mms_file_size_limit_2mb), 2097152L, null, null, 24), new OptionItem(5, activity.getString(R.string.mms_file_size_limit_1mb), 1048576L, null, null, 24), new OptionItem(4, activity.getString(R.string.mms_file_size_limit_600kb), 614400L, null, null, 24), new OptionItem(3, activity.getString(R.string.mms_file_size_limit_300kb), 307200L, null, null, 24), new OptionItem(2, activity.getString(R.string.mms_file_size_limit_200kb), 204800L, null, null, 24), new OptionItem(1, activity.getString(R.string.mms_file_size_limit_100kb), 102400L, null, null, 24)});
                Iterator it = arrayList.iterator();
                Object next;
                // Linear search for the option whose value equals the stored limit, which defaults
                // to 614400. The preference is read again on every pass.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(((OptionItem) next).value, SettingsManager.getConfig(activity).prefs.getLong("mms_file_size_limit", 614400L)));
                OptionItem optionItem = (OptionItem) next;
                // A stored value that matches no option preselects id 7, the no-limit entry.
                int checkedId = optionItem != null ? optionItem.id : 7;
                SettingsValueUpdater sizeHandler = new SettingsValueUpdater(activity, binding, 6);
                new OptionsDialog(activity, arrayList, checkedId, R.string.mms_file_size_limit, sizeHandler, 48, 0);
                return;
            case 1:
                MyMaterialSwitch myMaterialSwitch = binding.notifyTurnsOnScreen;
                myMaterialSwitch.toggle();
                AppConfig appPreferences = SettingsManager.getConfig(activity);
                boolean isChecked = myMaterialSwitch.isChecked();
                PrefsHelpers.putBoolean(appPreferences.prefs, "notify_turns_on_screen", isChecked);
                return;
            case 2:
                // SIM 1 uses slot 1 of the icon color list. The callback gets the same index, so
                // the picked color goes back into that slot.
                int sim1Color = SettingsManager.getConfig(activity).getSimIconColors().get(1).intValue();
                int color = activity.getResources().getColor(R.color.ic_dialer);
                String string2 = activity.getResources().getString(R.string.color_sim_card_icons);
                SettingsDialogResultHandler sim1Callback = new SettingsDialogResultHandler(activity, binding, 1);
                new ColorPickerDialog(activity, sim1Color, true, color, string2, sim1Callback, 36);
                return;
            case 3:
                MyMaterialSwitch myMaterialSwitch2 = binding.useSpeechToText;
                myMaterialSwitch2.toggle();
                AppConfig appPreferences2 = SettingsManager.getConfig(activity);
                boolean isChecked2 = myMaterialSwitch2.isChecked();
                PrefsHelpers.putBoolean(appPreferences2.prefs, "use_speech_to_text", isChecked2);
                return;
            case 4:
                String string3 = activity.getString(R.string.small);
                OptionItem smallItem = new OptionItem(1, string3, null, null, null, 28);
                String string4 = activity.getString(R.string.large);
                ArrayList arrayList2 = CollectionsKt.arrayListOf(new OptionItem[]{smallItem, new OptionItem(2, string4, null, null, null, 28)});
                // Ids are 1 for small and 2 for large. An unset preference preselects 2.
                int threadTopStyle = SettingsManager.getConfig(activity).prefs.getInt("thread_top_style", 2);
                SettingsValueUpdater styleHandler = new SettingsValueUpdater(activity, binding, 9);
                new OptionsDialog(activity, arrayList2, threadTopStyle, R.string.chat_title_style_g, styleHandler, 48, 0);
                return;
            case 5:
                MyMaterialSwitch myMaterialSwitch3 = binding.showContactThumbnails;
                myMaterialSwitch3.toggle();
                AppConfig appPreferences3 = SettingsManager.getConfig(activity);
                boolean isChecked3 = myMaterialSwitch3.isChecked();
                PrefsHelpers.putBoolean(appPreferences3.prefs, "show_contact_thumbnails", isChecked3);
                RelativeLayout relativeLayout = binding.contactThumbnailsSizeHolder;
                // The row is shown only while thumbnails are on. Its visibility is read back from
                // the config after the write.
                ViewExtensions.beVisibleIf(relativeLayout, SettingsManager.getConfig(activity).getShowContactThumbnails());
                SettingsManager.getConfig(activity).setNeedsRecreate(true);
                return;
            case 6:
                ArrayList iconList = CollectionsKt.arrayListOf(new Integer[]{R.drawable.ic_color_list, R.drawable.ic_color_list_android, R.drawable.ic_color_list_ios, R.drawable.ic_color_list_arc});
                // The stored index picks one of the four icons, 0 to 3, and defaults to 2.
                int colorListStyle = SettingsManager.getConfig(activity).prefs.getInt("contact_color_list", 2);
                ItemBinderLambda itemBinderLambda = new ItemBinderLambda(activity, 18, binding);
                new IconListDialog(activity, iconList, colorListStyle, itemBinderLambda);
                return;
            case 7:
                // Blocked numbers open only for premium users. Others get a shake on the row and a
                // snackbar.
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
                    throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
                }
                new ViewAnimator(blockedNumbersHolder, effectSpec).start();
                CoordinatorLayout root = activity.getBinding().rootLayout;
                SnackbarUtils.show(activity, root);
                return;
            case 8:
                MyMaterialSwitch myMaterialSwitch4 = binding.skipDeleteConfirmation;
                myMaterialSwitch4.toggle();
                AppConfig appPreferences4 = SettingsManager.getConfig(activity);
                boolean isChecked4 = myMaterialSwitch4.isChecked();
                PrefsHelpers.putBoolean(appPreferences4.prefs, "skip_delete_confirmation", isChecked4);
                return;
            case 9:
                MyMaterialSwitch myMaterialSwitch5 = binding.useSimpleCharacters;
                myMaterialSwitch5.toggle();
                AppConfig appPreferences5 = SettingsManager.getConfig(activity);
                boolean isChecked5 = myMaterialSwitch5.isChecked();
                PrefsHelpers.putBoolean(appPreferences5.prefs, "use_simple_characters", isChecked5);
                return;
            case 10:
                // Same as the SIM 1 color row, but using slot 2 and callback index 2.
                int sim2Color = SettingsManager.getConfig(activity).getSimIconColors().get(2).intValue();
                int color2 = activity.getResources().getColor(R.color.color_primary);
                String string5 = activity.getResources().getString(R.string.color_sim_card_icons);
                SettingsDialogResultHandler sim2Callback = new SettingsDialogResultHandler(activity, binding, 2);
                new ColorPickerDialog(activity, sim2Color, true, color2, string5, sim2Callback, 36);
                return;
            case 11:
                String string6 = activity.getString(R.string.small);
                OptionItem smallSize = new OptionItem(0, string6, null, null, null, 28);
                String string7 = activity.getString(R.string.medium);
                OptionItem mediumSize = new OptionItem(1, string7, null, null, null, 28);
                String string8 = activity.getString(R.string.large);
                OptionItem largeSize = new OptionItem(2, string8, null, null, null, 28);
                String string9 = activity.getString(R.string.extra_large);
                ArrayList arrayList3 = CollectionsKt.arrayListOf(new OptionItem[]{smallSize, mediumSize, largeSize, new OptionItem(3, string9, null, null, null, 28)});
                // Font size ids 0 to 3 run from small to extra large, so the stored size
                // preselects its option directly.
                int fontSize = SettingsManager.getConfig(activity).getFontSize();
                SettingsValueUpdater fontSizeHandler = new SettingsValueUpdater(activity, binding, 2);
                new OptionsDialog(activity, arrayList3, fontSize, R.string.font_size, fontSizeHandler, 48, 0);
                return;
            case 12:
                // -1 is passed while protection is off. Otherwise the stored type is passed, with
                // 0 as its default.
                int protectionType = SettingsManager.getConfig(activity).isAppPasswordProtectionOn() ? SettingsManager.getConfig(activity).prefs.getInt("app_protection_type", 0) : -1;
                String string10 = SettingsManager.getConfig(activity).prefs.getString("app_password_hash", "");
                Intrinsics.checkNotNull(string10);
                SettingsDialogResultHandler protectionCallback = new SettingsDialogResultHandler(activity, binding, 0);
                new SecurityDialog(activity, string10, protectionType, protectionCallback);
                return;
            case 13:
                // With an empty recycle bin only a toast shows, and no confirmation dialog opens.
                if (activity.recycleBinMessagesCount == 0) {
                    BlockedNumbersUtils.toast(activity, R.string.recycle_bin_empty, Toast.LENGTH_SHORT);
                    return;
                }
                RecycleBinCountLoader recycleBinCountLoader = new RecycleBinCountLoader(activity, binding, 1);
                new ConfirmationDialog(activity, "", R.string.empty_recycle_bin_messages_confirmation, R.string.yes, R.string.no, recycleBinCountLoader, 96);
                return;
            default:
                MyMaterialSwitch myMaterialSwitch6 = binding.colorSimIcons;
                myMaterialSwitch6.toggle();
                AppConfig appPreferences6 = SettingsManager.getConfig(activity);
                boolean isChecked6 = myMaterialSwitch6.isChecked();
                PrefsHelpers.putBoolean(appPreferences6.prefs, "color_sim_icons", isChecked6);
                RelativeLayout relativeLayout2 = binding.simColorsHolder;
                // The row depending on colored SIM icons is shown only while that switch is on.
                ViewExtensions.beVisibleIf(relativeLayout2, SettingsManager.getConfig(activity).getColorSimIcons());
                return;
        }
    }
}
