package helpers;

import app.actions.AppConfig;

/** Runs work off the main thread. */
public final class BackgroundRunner {
    private BackgroundRunner() {
    }

    public static void runInBackground(Runnable task) {
        // Delegates wholly to AppConfig, which decides the thread.
        AppConfig.ensureBackgroundThread(task);
    }
}
