/*
 * Keeps the settings screen's recycle-bin message count in step with the database. Mode 0 counts
 * the rows of recycle_bin_messages through the DAO's Room database, stores the count on the
 * activity and posts an update of the count label to the UI thread. Any other mode queues
 * DeferredSettingsAction mode 0 on TaskExecutor and shows zero at once. Both modes format the
 * label with the delete_messages plural resource and the activity's recycleBinMessagesCount field.
 */
package app.settings;

import android.content.res.Resources;
import android.database.Cursor;
import android.widget.TextView;

import app.binding.SettingsBinding;
import kotlin.Unit;
import dao.MessageDao;
import kotlin.jvm.functions.Function0;
import app.helpers.ContextHelpers;
import app.executor.TaskExecutor;
import kotlin.jvm.internal.Lambda;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

public final class RecycleBinCountLoader extends Lambda implements Function0 {
    public final int mode;
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MessageDao dao = ContextHelpers.getMessagesDao(this.activity);
                dao.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM recycle_bin_messages", 0);
                RoomDatabase database = dao.database;
                // Room rejects this query on the main thread unless the database allows
                // main-thread queries, so mode 0 has to run on a background thread.
                database.assertNotMainThread();
                Cursor cursor = database.query(query, null);
                // An empty cursor leaves the count at 0.
                int count = 0;
                try {
                    if (cursor.moveToFirst()) {
                        count = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                final SettingsActivity settingsActivity = this.activity;
                settingsActivity.recycleBinMessagesCount = count;
                final SettingsBinding settingsBinding = this.binding;
                // The label is set on the UI thread, and the Runnable reads the field when it
                // runs, so any later write made before then is what gets shown.
                settingsActivity.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        settingsBinding.deleteCountText.setText(settingsActivity.getResources().getQuantityString(R.plurals.delete_messages, settingsActivity.recycleBinMessagesCount, Integer.valueOf(settingsActivity.recycleBinMessagesCount)));
                    }
                });
                return Unit.INSTANCE;
            }
            default: {
                TaskExecutor.execute(new DeferredSettingsAction(0, this.activity));
                // The count is zeroed right away, without waiting for the queued deletion to
                // finish.
                this.activity.recycleBinMessagesCount = 0;
                TextView view = this.binding.deleteCountText;
                Resources resources = this.activity.getResources();
                int count = this.activity.recycleBinMessagesCount;
                view.setText(resources.getQuantityString(R.plurals.delete_messages, count, Integer.valueOf(count)));
                return Unit.INSTANCE;
            }
        }
    }

    public RecycleBinCountLoader(SettingsActivity settingsActivity, SettingsBinding settingsBinding, int mode) {
        super(0);
        this.mode = mode;
        this.activity = settingsActivity;
        this.binding = settingsBinding;
    }
}
