package tasks;

import android.app.Activity;

/** Runnables posted to the UI thread, picked by kind; kind 18 redraws the message details screen once its message is loaded. */
public final class UiRunnableLambda implements Runnable {
    public final int kind;
    public final Activity activity;

    public UiRunnableLambda(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().getDecorView().invalidate();
    }
}
