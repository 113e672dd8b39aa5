package app.actions;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the screens that show messages that the stored messages changed. */
public final class ActionRefresh {
    /** The screens' refresh actions, run on the main thread. */
    public static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    private ActionRefresh() {
    }

    public static void refreshMessages() {
        // Posting defers every listener to the main thread, so this may be called from any thread.
        Handler main = new Handler(Looper.getMainLooper());
        // The copy-on-write list lets screens add or remove listeners while this loop runs.
        for (Runnable listener : listeners) {
            main.post(listener);
        }
    }
}
