/*
 * Applies prepared data to the thread screen. Mode 0 hands a new message list to the thread
 * adapter and, unless the activity's suppressUpdateEvent flag is set, fires
 * ThreadEvents.onItemsUpdated. Any other mode wires a contacts list into the addContactOrNumber
 * field with a ContactsAdapter, a next IME action, an item click listener and a text watcher.
 */
package app.settings;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import adapters.ContactsAdapter;
import kotlin.collections.CollectionsKt;
import events.ThreadEvents;
import kotlin.jvm.internal.Intrinsics;
import watchers.SimpleTextWatcher;

import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

import java.util.ArrayList;

public final class ThreadUpdateTask implements Runnable {
    public final int mode;
    public final ThreadActivity activity;
    public final ArrayList items;

    @Override
    public final void run() {
        final ArrayList items = this.items;
        ThreadActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(items, "$newItems");
                // The list is passed both as is and as a new list made by toList, so the second
                // argument is a snapshot that later changes to items do not alter.
                activity.getThreadAdapter().updateMessages(items, CollectionsKt.toList(items));
                // The items-updated event is skipped only while the activity's suppressUpdateEvent
                // flag is true.
                if (!activity.suppressUpdateEvent) {
                    ThreadEvents.onItemsUpdated();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(items, "$contacts");
                ContactsAdapter adapter = new ContactsAdapter(activity, items);
                activity.getBinding().addContactOrNumber.setAdapter(adapter);
                // IME_ACTION_NEXT makes the keyboard's action key on this field offer "next"
                // rather than send.
                activity.getBinding().addContactOrNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                activity.getBinding().addContactOrNumber.setOnItemClickListener(new ContactItemClickListener(activity));
                TextView addContactOrNumber = activity.getBinding().addContactOrNumber;
                Intrinsics.checkNotNullExpressionValue(addContactOrNumber, "addContactOrNumber");
                ThreadActivityCallback textCallback = new ThreadActivityCallback(activity, 4);
                addContactOrNumber.addTextChangedListener(new SimpleTextWatcher(textCallback));
                return;
            }
        }
    }

    public ThreadUpdateTask(ThreadActivity activity, ArrayList items, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
    }
}
