/*
 * Routes taps on settings action rows by the action id set at construction, and each id starts one
 * screen, picker, dialog or outside page from the settings activity. Links to outside apps first
 * try an app-specific intent and fall back to a web page when no activity can handle it. Id 6
 * stores the export dialog on the activity so that the later picker result can find it. Any id
 * outside 0 to 9 opens the purchase screen.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.soltetra.sms.mms.rcs.activities.FilterMessageActivity;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

import app.util.AppUtils;
import export.ExportMessagesDialog;
import numbers.BlockedNumbersUtils;
import launchers.ActionLauncher;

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
                // The launcher is built and not kept, so its construction is the only call made.
                // Ids 0 and 5 differ only in the value passed.
                new ActionLauncher(activity, 9);
                return;
            case 1:
                // The picker receives the activity's accepted MIME types as a String array.
                activity.importLauncher.launch(activity.importMimeTypes.toArray(new String[0]));
                return;
            case 2:
                Uri appUri = Uri.parse("fb://profile/000000000000000");
                Uri webUri = Uri.parse("https://www.facebook.com/profile.php?id=000000000000000");
                // Only ActivityNotFoundException triggers the web fallback; any other failure ends
                // the click silently.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, appUri));
                    return;
                } catch (ActivityNotFoundException unused) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 3:
                AppUtils.openTelegram(activity);
                return;
            case 4:
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // The notification settings screen opens for this app because the package name is
                // passed in EXTRA_APP_PACKAGE.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivity(intent);
                return;
            case 5:
                new ActionLauncher(activity, 6);
                return;
            case 6:
                // The dialog is kept in activity.exportDialog. The export branch of
                // ImportExportCallback reads it from there to lock its controls and start the
                // background export.
                activity.exportDialog = new ExportMessagesDialog(activity, new SettingsToggleHandler(activity, 2));
                return;
            case 7:
                try {
                    Intent localeIntent = new Intent(Settings.ACTION_APP_LOCALE_SETTINGS);
                    // The data Uri uses the package scheme with this app's name, which both
                    // settings screens use to select the app.
                    localeIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(localeIntent);
                    return;
                } catch (Exception unused3) {
                    // Per-app language settings are missing on older systems, fall back to the app details screen
                    Intent detailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    detailsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    try {
                        activity.startActivity(detailsIntent);
                        return;
                    } catch (Exception e) {
                        // If even the app details screen cannot open, the error is shown rather
                        // than thrown.
                        BlockedNumbersUtils.showError(activity, e);
                        return;
                    }
                }
            case 8:
                try {
                    Intent marketIntent = Intent.parseUri("market://dev?id=0000000000000000000", 0);
                    // Pinning the intent to the store package keeps other handlers of the market
                    // scheme from taking it. If that package is absent, the web listing opens
                    // instead.
                    marketIntent.setPackage("com.android.vending");
                    activity.startActivity(marketIntent);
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
            default:
                AppUtils.openPurchaseScreen(activity);
                return;
        }
    }
}
