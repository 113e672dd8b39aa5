package sms.receiver;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The background part of an AsyncSmsReceiver's broadcast: the message first, then its result. */
public final class AsyncReceiveTask implements Function0<Unit> {
    public final AsyncSmsReceiver receiver;
    public final Context context;
    public final Intent intent;
    public final int resultCode;

    public AsyncReceiveTask(AsyncSmsReceiver receiver, Context context, Intent intent, int resultCode) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
        this.resultCode = resultCode;
    }

    @Override
    public final Unit invoke() {
        receiver.onMessageReceived(context, intent, resultCode);
        receiver.onMessageResult(context, intent, resultCode);
        return Unit.INSTANCE;
    }
}
