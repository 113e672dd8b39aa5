package sms.receiver;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import app.support.AnimationHolder;
import app.support.KotlinLambda;
import app.support.LongHolder;
import app.units.UnitHolder;

import com.soltetra.sms.mms.rcs.receivers.SmsReceiver;

/**
 * Callback for the number filter check. The message is delivered only when the check reports true;
 * otherwise it is dropped. The holders are read when the callback runs, not when it is built.
 */
public final class DeliverSmsAfterCheck extends KotlinLambda implements Function1 {
    public final SmsReceiver receiver;
    public final Context context;
    public final AnimationHolder address;
    public final AnimationHolder subject;
    public final AnimationHolder body;
    public final LongHolder date;
    public final LongHolder threadId;
    public final int subscriptionId;
    public final Ref.IntRef status;

    public DeliverSmsAfterCheck(SmsReceiver receiver, Context context, AnimationHolder address,
            AnimationHolder subject, AnimationHolder body, LongHolder date, LongHolder threadId, int subscriptionId,
            Ref.IntRef status) {
        super(1);
        this.receiver = receiver;
        this.context = context;
        this.address = address;
        this.subject = subject;
        this.body = body;
        this.date = date;
        this.threadId = threadId;
        this.subscriptionId = subscriptionId;
        this.status = status;
    }

    @Override
    public final Object invoke(Object result) {
        // The result must be a Boolean. Null or another type throws here.
        if ((Boolean) result) {
            SmsReceiver.deliverMessage(receiver, context, (String) address.value, (String) subject.value,
                    (String) body.value, date.value, threadId.value, subscriptionId, status.element);
        }
        return UnitHolder.INSTANCE;
    }
}
