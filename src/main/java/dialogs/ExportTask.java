/*
 * Runs the export for the messages export dialog. It first settles which ids to leave out, then
 * gathers SMS rows and MMS rows, with each MMS's addresses, into one list, and passes that list
 * on. It reads its state from the dialog's activity and binding, and the constructor supplies the
 * chosen file's uri. The dialog is dismissed on the UI thread whether the export succeeded or
 * failed.
 */
package dialogs;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.soltetra.sms.mms.rcs.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.actions.CursorCollector;
import app.lists.DispatchLambda;
import app.helpers.ContextHelpers;
import app.models.MmsAddress;
import app.models.MessageBackup;
import app.models.MmsBackup;
import app.models.SmsBackup;
import app.ui.bindings.ExportDialogBinding;
import export.ExportMessagesDialog;
import helpers.ActivityHelpers;
import kotlin.jvm.internal.Ref;

/**
 * Kind 11: reads the messages that the phone's SMS and MMS stores hold (as the export dialog's
 * boxes ask) and hands them to DispatchLambda kind 19, which writes them as JSON to the chosen file
 * and toasts the result; a failure toasts "exporting failed". Then the dialog closes.
 */
public final class ExportTask implements Runnable {
    public final ExportMessagesDialog dialog;
    public final int kind;
    public final Uri uri;

    public ExportTask(ExportMessagesDialog dialog, int kind, Uri uri) {
        this.dialog = dialog;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public void run() {
        // The dialog exposes its activity and binding loosely typed, so both are cast here.
        Activity activity = (Activity) dialog.activity;
        ExportDialogBinding views = (ExportDialogBinding) dialog.binding;
        ContentResolver resolver = activity.getContentResolver();
        try {
            // The set stays empty when the recycle-bin box is checked, so no message is filtered
            // out.
            Set<Long> binned = new HashSet<>();
            if (!((CompoundButton) views.includeRecycleBinCheckbox).isChecked()) {
                // getMessageIds throws on the main thread, so run must be called off it.
                binned.addAll(ContextHelpers.getMessagesDatabase(activity).getRecycleBinDao().getMessageIds());
            }
            List<MessageBackup> messages = new ArrayList<>();
            if (((CompoundButton) views.exportSmsCheckbox).isChecked()) {
                List<SmsBackup> texts = new ArrayList<>();
                List<Long> ids = new ArrayList<>();
                // The two collectors see every row in the same order, and the loop below relies on
                // each adding one entry per row. That keeps texts and ids aligned by index. For
                // example, rows with ids 5 (binned) and 7 give ids [5, 7], and only the second
                // text is added.
                forEachRow(resolver, Telephony.Sms.CONTENT_URI, new CursorCollector(1, texts), new CursorCollector(10, ids));
                for (int i = 0; i < texts.size(); i++) {
                    if (!binned.contains(ids.get(i))) {
                        messages.add(texts.get(i));
                    }
                }
            }
            if (((CompoundButton) views.exportMmsCheckbox).isChecked()) {
                messages.addAll(readMms(resolver, binned));
            }
            // The list passed on holds SMS backups first, then MMS backups; a fresh BooleanRef is
            // given for each export.
            new DispatchLambda(dialog, uri, new Ref.BooleanRef(), 19).invoke(messages);
        } catch (Exception e) {
            ActivityHelpers.toast(activity, R.string.exporting_failed, Toast.LENGTH_SHORT);
        }
        // Dismissal is posted to the UI thread and runs after success and failure alike; the null
        // check covers a dialog that was never created.
        activity.runOnUiThread(() -> {
            if (dialog.dialog != null) {
                ((AlertDialog) dialog.dialog).dismiss();
            }
        });
    }

    private static List<MmsBackup> readMms(ContentResolver resolver, Set<Long> binned) {
        List<MmsBackup> result = new ArrayList<>();
        // A null cursor means no provider, so the loop ends at once and no MMS is added.
        try (Cursor cursor = resolver.query(Telephony.Mms.CONTENT_URI, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                List<Long> ids = new ArrayList<>();
                // Collector kind 10 reads this row's id into a one-element list, so ids.get(0) is
                // the current message's id.
                new CursorCollector(10, ids).invoke(cursor);
                long id = ids.get(0);
                if (binned.contains(id)) {
                    continue;
                }
                List<MmsAddress> addresses = new ArrayList<>();
                // Each MMS's addresses come from that message's own addr table, one query per
                // message.
                forEachRow(resolver, Uri.parse("content://mms/" + id + "/addr"), new CursorCollector(0, addresses));
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                // which the catch in run turns into the failure toast.
                result.add(new MmsBackup(id, cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("msg_box")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("read")),
                        cursor.getString(cursor.getColumnIndexOrThrow("sub")), addresses));
            }
        }
        return result;
    }

    /** Hands every row of the query to each collector; no provider means no rows. */
    private static void forEachRow(ContentResolver resolver, Uri uri, CursorCollector... collectors) {
        // try-with-resources closes the cursor even when a collector throws.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                for (CursorCollector collector : collectors) {
                    collector.invoke(cursor);
                }
            }
        }
    }
}
