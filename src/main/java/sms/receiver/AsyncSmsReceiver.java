package sms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.executor.TaskExecutor;

/**
 * Base receiver that reads the result code on the main thread and hands the
 * rest of the work to a background task.
 */
public abstract class AsyncSmsReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Read before the hand-off, because the broadcast's result state belongs to this onReceive
        // call and the background task cannot read it later.
        int resultCode = getResultCode();
        // The broadcast stays pending until the task has run, so the process is kept alive for it.
        TaskExecutor.execute(new AsyncReceiveTask(this, context, intent, resultCode, goAsync()));
    }

    public abstract void onMessageReceived(Context context, Intent intent, int resultCode);

    public abstract void onMessageResult(Context context, Intent intent, int resultCode);
}
