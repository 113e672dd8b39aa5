/*
 * Click handler for two settings rows: the swipe-left action (mode 0) and the contact thumbnail
 * size (any other mode). When the enabled flag given at construction is true, it builds a list of
 * OptionItem choices, reads the current value from the config and opens an OptionsDialog. The
 * dialog's selection goes to a SettingsValueUpdater (mode 7 for the swipe action, mode 1 for the
 * thumbnail size), which saves the value and refreshes the row text. When the flag is false, it
 * plays a shake animation on the row's holder and shows a snackbar on the activity's root layout
 * instead.
 */
package app.settings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import animation.AnimationSpec;
import app.binding.SettingsBinding;
import buffers.BufferDefaults;
import kotlin.collections.CollectionsKt;
import dialogs.OptionsDialog;
import effects.ShakeConfig;
import utils.ContextUtils;
import helpers.SettingsManager;
import models.OptionItem;
import snackbar.SnackbarUtils;
import kotlin.jvm.internal.Intrinsics;
import animators.ViewAnimator;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

import java.util.ArrayList;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Fixed at construction and never re-read, so a row whose locked state changes needs a new
     * listener.
     */
    public final boolean enabled;
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public SettingsOptionClickListener(boolean enabled, SettingsActivity activity, SettingsBinding binding, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        boolean enabled = this.enabled;
        SettingsBinding binding = this.binding;
        // Only mode 0 is special-cased; every other value, not just 1, opens the thumbnail-size
        // choices.
        switch (mode) {
            case 0: {
                SettingsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (enabled) {
                    String markAsRead = activity.getString(R.string.mark_as_read);
                    Intrinsics.checkNotNullExpressionValue(markAsRead, "getString(...)");
                    // Item ids run 1 to 6 in list order. This is the numbering the
                    // swipe_left_action setting uses: getSwipeLeftAction supplies the checked id,
                    // and SettingsValueUpdater mode 7 tests 2 and 3 for delete and archive.
                    OptionItem markAsReadItem = new OptionItem(1, markAsRead, null, R.drawable.ic_mark_read, null, 20);
                    String delete = activity.getString(R.string.delete);
                    Intrinsics.checkNotNullExpressionValue(delete, "getString(...)");
                    OptionItem deleteItem = new OptionItem(2, delete, null, R.drawable.ic_delete_outline, null, 20);
                    String archive = activity.getString(R.string.archive);
                    Intrinsics.checkNotNullExpressionValue(archive, "getString(...)");
                    OptionItem archiveItem = new OptionItem(3, archive, null, R.drawable.ic_archive_vector, null, 20);
                    String blockNumber = activity.getString(R.string.block_number);
                    Intrinsics.checkNotNullExpressionValue(blockNumber, "getString(...)");
                    OptionItem blockItem = new OptionItem(4, blockNumber, null, R.drawable.ic_block_vector, null, 20);
                    String call = activity.getString(R.string.call);
                    Intrinsics.checkNotNullExpressionValue(call, "getString(...)");
                    OptionItem callItem = new OptionItem(5, call, null, R.drawable.ic_phone_vector, null, 20);
                    String sendSms = activity.getString(R.string.send_sms);
                    Intrinsics.checkNotNullExpressionValue(sendSms, "getString(...)");
                    ArrayList items = CollectionsKt.arrayListOf(new OptionItem[]{markAsReadItem, deleteItem, archiveItem, blockItem, callItem,
                            new OptionItem(6, sendSms, null, R.drawable.ic_messages, null, 20)});
                    // In a right-to-left layout the dialog title becomes swipe_right_action, while
                    // the chosen value is still stored as swipe_left_action.
                    int titleId = ContextUtils.isRtlLayout(activity) ? R.string.swipe_right_action : R.string.swipe_left_action;
                    int checkedId = SettingsManager.getConfig(activity).getSwipeLeftAction();
                    // Mode 7 makes the callback save the choice as swipe_left_action, mark the
                    // config for refresh, and update the two skip-confirmation rows.
                    SettingsValueUpdater callback = new SettingsValueUpdater(activity, binding, 7);
                    new OptionsDialog(activity, items, checkedId, titleId, callback, 48, 1);
                } else {
                    // Locked option: shake its row and show the prompt
                    RelativeLayout holder = binding.settingsSwipeLeftActionHolder;
                    Intrinsics.checkNotNullExpressionValue(holder, "settingsSwipeLeftActionHolder");
                    ShakeConfig spec = new ShakeConfig(2.0F, 2.0F, 300L);
                    AnimationSpec action = new AnimationSpec(2, spec);
                    int bufferSize = BufferDefaults.SIZE;
                    // A non-positive BufferDefaults.SIZE throws IllegalArgumentException before
                    // the animation starts or the snackbar shows.
                    if (bufferSize <= 0) {
                        String message = "bufferSize > 0 required but it was " + bufferSize;
                        throw new IllegalArgumentException(message);
                    }
                    new ViewAnimator(holder, action).start();
                    CoordinatorLayout root = activity.getBinding().rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The snackbar is anchored to the activity's root CoordinatorLayout, not to
                    // the row.
                    SnackbarUtils.show(activity, root);
                }
                return;
            }
            default: {
                SettingsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (enabled) {
                    String small = activity.getString(R.string.small);
                    Intrinsics.checkNotNullExpressionValue(small, "getString(...)");
                    // Item ids 0 to 3 run from small to extra large, and each item's third
                    // argument repeats the same number.
                    OptionItem smallItem = new OptionItem(0, small, 0, null, null, 24);
                    String medium = activity.getString(R.string.medium);
                    Intrinsics.checkNotNullExpressionValue(medium, "getString(...)");
                    OptionItem mediumItem = new OptionItem(1, medium, 1, null, null, 24);
                    String large = activity.getString(R.string.large);
                    Intrinsics.checkNotNullExpressionValue(large, "getString(...)");
                    OptionItem largeItem = new OptionItem(2, large, 2, null, null, 24);
                    String extraLarge = activity.getString(R.string.extra_large);
                    Intrinsics.checkNotNullExpressionValue(extraLarge, "getString(...)");
                    ArrayList items = CollectionsKt.arrayListOf(new OptionItem[]{smallItem, mediumItem, largeItem,
                            new OptionItem(3, extraLarge, 3, null, null, 24)});
                    // A missing contact_thumbnails_size preference reads as 1, so medium is
                    // checked by default.
                    int checkedId = SettingsManager.getConfig(activity).prefs.getInt("contact_thumbnails_size", 1);
                    // Mode 1 makes the callback store contact_thumbnails_size, update the row text
                    // and set the refresh flag.
                    SettingsValueUpdater callback = new SettingsValueUpdater(activity, binding, 1);
                    new OptionsDialog(activity, items, checkedId, R.string.contact_thumbnails_size, callback, 48, 0);
                } else {
                    // Locked option: shake its row and show the prompt
                    RelativeLayout holder = binding.settingsContactThumbnailsSizeHolder;
                    Intrinsics.checkNotNullExpressionValue(holder, "settingsContactThumbnailsSizeHolder");
                    ShakeConfig spec = new ShakeConfig(2.0F, 2.0F, 300L);
                    AnimationSpec action = new AnimationSpec(2, spec);
                    int bufferSize = BufferDefaults.SIZE;
                    if (bufferSize <= 0) {
                        String message = "bufferSize > 0 required but it was " + bufferSize;
                        throw new IllegalArgumentException(message);
                    }
                    new ViewAnimator(holder, action).start();
                    CoordinatorLayout root = activity.getBinding().rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.show(activity, root);
                }
                return;
            }
        }
    }
}
