package helpers;

import android.os.Build;
import android.os.Looper;

/** SDK checks and the background-thread helper of the commons library. */
public final class Constants {
    private Constants() {
    }

    public static boolean isSPlus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Runs the task at once when already off the main thread, otherwise on a new thread. */
    public static void ensureBackgroundThread(kotlin.jvm.functions.Function0<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task::invoke).start();
        } else {
            task.invoke();
        }
    }
}
