/*
 * Runs a received broadcast's work off the main thread. It passes the intent and result code to
 * the receiver's onMessageReceived and then onMessageResult, and then finishes the PendingResult
 * that kept the broadcast open.
 */
package sms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The background part of an AsyncSmsReceiver's broadcast: the message first, then its result, then the broadcast ends. */
public final class AsyncReceiveTask implements Function0<Unit> {
    public final AsyncSmsReceiver receiver;
    public final Context context;
    public final Intent intent;
    public final int resultCode;
    public final BroadcastReceiver.PendingResult pendingResult;

    public AsyncReceiveTask(AsyncSmsReceiver receiver, Context context, Intent intent, int resultCode,
            BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
        this.resultCode = resultCode;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Unit invoke() {
        // onMessageResult runs only if onMessageReceived returned normally.
        try {
            receiver.onMessageReceived(context, intent, resultCode);
            receiver.onMessageResult(context, intent, resultCode);
        } finally {
            // finish is in finally, so the broadcast is released even when a handler throws. Left
            // unfinished, it would stay pending until the system times it out.
            pendingResult.finish();
        }
        return Unit.INSTANCE;
    }
}
