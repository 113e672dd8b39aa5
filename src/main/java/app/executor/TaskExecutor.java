package app.executor;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/** Keeps work off the main thread. */
public final class TaskExecutor {
    /**
     * A single thread, so tasks handed over from the main thread run one at a time, in order.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    /** Runs the task at once when already off the main thread, else on the app's background thread. */
    public static void execute(Function0<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BACKGROUND.execute(task::invoke);
        } else {
            // Off the main thread the task runs inline and blocks its caller.
            task.invoke();
        }
    }
}
