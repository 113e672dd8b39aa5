package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltetra.sms.mms.rcs.activities.FilterMessageActivity;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

import app.util2.AppUtils;
import export.ExportMessagesDialog;
import numbers.BlockedNumbersUtils;
import launchers.ActionLauncher;

/**
 * Dispatches a settings row click by actionId. Ids 0 to 9 each run one action, and any other id
 * opens the purchase screen.
 */
public final class SettingsActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final SettingsActivity activity;

    public SettingsActionClickListener(SettingsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (actionId) {
            case 0:
                new ActionLauncher(activity, 9);
                return;
            case 1:
                String[] strArr = new String[0];
                // The empty array only fixes the element type. toArray sizes the result to the
                // MIME type list.
                activity.importLauncher.launch(activity.importMimeTypes.toArray(strArr));
                return;
            case 2:
                Uri parse = Uri.parse("fb://profile/000000000000000");
                Uri parse2 = Uri.parse("https://www.facebook.com/profile.php?id=000000000000000");
                // The app's own URI scheme is tried first. If no installed app handles it, the
                // same profile opens as a web URL. Any other failure is dropped without a message.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, parse));
                    return;
                } catch (ActivityNotFoundException unused) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, parse2));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 3:
                AppUtils.openTelegram(activity);
                return;
            case 4:
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra points the system screen at this app's notification settings.
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent);
                return;
            case 5:
                new ActionLauncher(activity, 6);
                return;
            case 6:
                // Stored on the activity because the export result callback reads
                // activity.exportDialog to disable controls and show progress.
                activity.exportDialog = new ExportMessagesDialog(activity, new SettingsToggleHandler(activity, 2));
                return;
            case 7:
                try {
                    Intent intent2 = new Intent("android.settings.APP_LOCALE_SETTINGS");
                    intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent2);
                    return;
                } catch (Exception unused3) {
                    // Per-app language settings are missing on older systems, fall back to the app details screen
                    Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent3.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    try {
                        activity.startActivity(intent3);
                        return;
                    } catch (Exception e) {
                        BlockedNumbersUtils.showError(activity, e);
                        return;
                    }
                }
            case 8:
                try {
                    Intent parseUri = Intent.parseUri("market://dev?id=0000000000000000000", 0);
                    // Pinning the package sends the market link only to the store app. If that app
                    // is missing, the web store page opens instead.
                    parseUri.setPackage("com.android.vending");
                    activity.startActivity(parseUri);
                    return;
                } catch (ActivityNotFoundException unused4) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                    return;
                } catch (Exception unused5) {
                    return;
                }
            case 9:
                activity.startActivity(new Intent(activity, FilterMessageActivity.class));
                return;
            // Every unmatched id lands here, so a new action needs its own case above.
            default:
                AppUtils.openPurchaseScreen(activity);
                return;
        }
    }
}
