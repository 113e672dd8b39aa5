/*
 * Stores the value picked in a settings dialog and refreshes the matching row of the
 * SettingsBinding. The mode chosen at construction selects the preference key: action on message
 * click, contact thumbnail size, font size, message font size, lines count, lock screen
 * visibility, MMS file size limit, swipe left action, swipe right action, thread top style, or,
 * for any other mode, unread indicator position. Each branch writes the preference first and then
 * sets the row text. Several branches also set the config's needs-refresh flag.
 */
package app.settings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.SettingsBinding;
import kotlin.Unit;
import utils.ContextUtils;
import kotlin.jvm.functions.Function1;
import helpers.SettingsManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.AppConfig;
import viewext.ViewExtensions;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

public final class SettingsValueUpdater extends Lambda implements Function1 {
    public final int mode;
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Shared by both swipe branches; it holds whether the skip-delete-confirmation row is
        // shown.
        boolean deleteRowVisible;
        switch (this.mode) {
            case 0:
                // Every branch rejects a null value before casting it.
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity = this.activity;
                // The value is cast to Integer. Mode 6 is the only branch that expects a Long, and
                // a value of the wrong boxed type throws ClassCastException.
                AppConfig.putInt(SettingsManager.getConfig(activity).prefs, "action_on_message_click", (Integer) value);
                TextView textView = this.binding.settingsActionOnMessageClick;
                textView.setText(activity.getActionOnMessageClickText());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity2 = this.activity;
                AppConfig.putInt(SettingsManager.getConfig(activity2).prefs, "contact_thumbnails_size", (Integer) value);
                TextView textView2 = this.binding.settingsContactThumbnailsSize;
                textView2.setText(activity2.getContactThumbnailsSizeText());
                // Thumbnail size, lines count, both swipe actions and the unread indicator
                // position set needsRefresh. Font size, message font size, lock screen visibility,
                // the MMS limit, the message click action and thread top style do not.
                SettingsManager.getConfig(activity2).setNeedsRefresh(true);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity3 = this.activity;
                AppConfig.putInt(SettingsManager.getConfig(activity3).prefs, "font_size", (Integer) value);
                this.binding.settingsFontSize.setText(ContextUtils.getFontSizeText(activity3));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity4 = this.activity;
                // Message font size is kept under its own key, separate from the font_size key set
                // by mode 2.
                AppConfig.putInt(SettingsManager.getConfig(activity4).prefs, "font_size_message", (Integer) value);
                TextView textView3 = this.binding.settingsMessageFontSize;
                textView3.setText(activity4.getMessageFontSizeText());
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity5 = this.activity;
                AppConfig.putInt(SettingsManager.getConfig(activity5).prefs, "lines_count", (Integer) value);
                // The lines count row shows the raw number rather than a resource string; for
                // example, 3 gives the text "3".
                this.binding.settingsLinesCount.setText(value.toString());
                SettingsManager.getConfig(activity5).setNeedsRefresh(true);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity6 = this.activity;
                AppConfig.putInt(SettingsManager.getConfig(activity6).prefs, "lock_screen_visibility", (Integer) value);
                TextView textView4 = this.binding.settingsLockScreenVisibility;
                textView4.setText(activity6.getLockScreenVisibilityText());
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity7 = this.activity;
                // The MMS limit is written as a long directly through the preferences editor, not
                // through AppConfig.putInt.
                SettingsManager.getConfig(activity7).prefs.edit().putLong("mms_file_size_limit", (Long) value).apply();
                TextView textView5 = this.binding.settingsMmsFileSizeLimit;
                textView5.setText(activity7.getMmsFileSizeLimitText());
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(value, "it");
                int newAction = (Integer) value;
                SettingsActivity activity8 = this.activity;
                // The new action is saved before the visibility checks, because those checks read
                // both swipe actions back from the config.
                SettingsManager.getConfig(activity8).prefs.edit().putInt("swipe_left_action", newAction).apply();
                SettingsManager.getConfig(activity8).setNeedsRefresh(true);
                TextView textView6 = this.binding.settingsSwipeLeftAction;
                // true asks for the left-swipe text; the swipe-right branch passes false.
                textView6.setText(activity8.getSwipeActionText(true));
                RelativeLayout settingsSkipArchiveConfirmationHolder = this.binding.settingsSkipArchiveConfirmationHolder;
                Intrinsics.checkNotNullExpressionValue(settingsSkipArchiveConfirmationHolder, "settingsSkipArchiveConfirmationHolder");
                // Action 3 archives, action 2 deletes
                boolean archiveRowVisible = true;
                // The archive row stays visible when either side uses action 3. For example, left
                // 3 and right 1 shows it, while left 2 and right 1 hides it.
                if (SettingsManager.getConfig(activity8).getSwipeLeftAction() != 3 && SettingsManager.getConfig(activity8).getSwipeRightAction() != 3) {
                    archiveRowVisible = false;
                }
                ViewExtensions.beVisibleIf(settingsSkipArchiveConfirmationHolder, archiveRowVisible);
                RelativeLayout settingsSkipDeleteConfirmationHolder = this.binding.settingsSkipDeleteConfirmationHolder;
                Intrinsics.checkNotNullExpressionValue(settingsSkipDeleteConfirmationHolder, "settingsSkipDeleteConfirmationHolder");
                // Likewise, the delete row shows when either side is 2, so picking delete for the
                // left swipe while the right swipe is 3 shows both rows.
                if (SettingsManager.getConfig(activity8).getSwipeLeftAction() != 2 && SettingsManager.getConfig(activity8).getSwipeRightAction() != 2) {
                    deleteRowVisible = false;
                } else {
                    deleteRowVisible = true;
                }
                ViewExtensions.beVisibleIf(settingsSkipDeleteConfirmationHolder, deleteRowVisible);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(value, "it");
                int newAction2 = (Integer) value;
                SettingsActivity activity9 = this.activity;
                SettingsManager.getConfig(activity9).prefs.edit().putInt("swipe_right_action", newAction2).apply();
                // Mirrors mode 7 for the right swipe. Both rows are recomputed from both sides, so
                // a change on one side can hide or show a row that the other side set.
                SettingsManager.getConfig(activity9).setNeedsRefresh(true);
                TextView textView7 = this.binding.settingsSwipeRightAction;
                textView7.setText(activity9.getSwipeActionText(false));
                RelativeLayout settingsSkipArchiveConfirmationHolder2 = this.binding.settingsSkipArchiveConfirmationHolder;
                Intrinsics.checkNotNullExpressionValue(settingsSkipArchiveConfirmationHolder2, "settingsSkipArchiveConfirmationHolder");
                boolean archiveRowVisible2 = true;
                if (SettingsManager.getConfig(activity9).getSwipeLeftAction() != 3 && SettingsManager.getConfig(activity9).getSwipeRightAction() != 3) {
                    archiveRowVisible2 = false;
                }
                ViewExtensions.beVisibleIf(settingsSkipArchiveConfirmationHolder2, archiveRowVisible2);
                RelativeLayout settingsSkipDeleteConfirmationHolder2 = this.binding.settingsSkipDeleteConfirmationHolder;
                Intrinsics.checkNotNullExpressionValue(settingsSkipDeleteConfirmationHolder2, "settingsSkipDeleteConfirmationHolder");
                if (SettingsManager.getConfig(activity9).getSwipeLeftAction() != 2 && SettingsManager.getConfig(activity9).getSwipeRightAction() != 2) {
                    deleteRowVisible = false;
                } else {
                    deleteRowVisible = true;
                }
                ViewExtensions.beVisibleIf(settingsSkipDeleteConfirmationHolder2, deleteRowVisible);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity10 = this.activity;
                AppConfig.putInt(SettingsManager.getConfig(activity10).prefs, "thread_top_style", (Integer) value);
                TextView textView8 = this.binding.settingsThreadTopStyle;
                // The stored value is read back with a default of 2: only 1 shows small, and any
                // other value shows large.
                textView8.setText(activity10.getString(SettingsManager.getConfig(activity10).prefs.getInt("thread_top_style", 2) == 1 ? R.string.small : R.string.large));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                SettingsActivity activity11 = this.activity;
                AppConfig.putInt(SettingsManager.getConfig(activity11).prefs, "unread_indicator_position", (Integer) value);
                TextView textView9 = this.binding.settingsUnreadIndicatorPosition;
                // Read back with a default of 1: 1 shows start and any other value shows end.
                textView9.setText(activity11.getString(SettingsManager.getConfig(activity11).prefs.getInt("unread_indicator_position", 1) == 1 ? R.string.start : R.string.end));
                SettingsManager.getConfig(activity11).setNeedsRefresh(true);
                return Unit.INSTANCE;
        }
    }

    /**
     * super(1) gives the Kotlin lambda an arity of one, matching invoke(Object).
     */
    public SettingsValueUpdater(SettingsActivity settingsActivity, SettingsBinding settingsBinding, int mode) {
        super(1);
        this.mode = mode;
        this.activity = settingsActivity;
        this.binding = settingsBinding;
    }
}
