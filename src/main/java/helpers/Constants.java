package helpers;

import android.os.Build;

/** SDK checks and the background-thread helper of the commons library. */
public final class Constants {
    private Constants() {
    }

    public static boolean isSPlus() {
        // Android 12, API 31.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Runs the task at once when already off the main thread, otherwise on the app's background thread. */
    public static void ensureBackgroundThread(kotlin.jvm.functions.Function0<?> task) {
        // The choice of thread is left to TaskExecutor.
        app.executor.TaskExecutor.execute(task);
    }
}
