/*
 * Callback given the result of a known-number check. When the result is true, it hands the shared
 * holder values to SmsReceiver.deliverMessage; when false, it does nothing. The holders are read
 * only at invoke time, so it sees what ProcessIncomingSms last wrote into them.
 */
package sms.receiver;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.soltetra.sms.mms.rcs.receivers.SmsReceiver;

public final class DeliverSmsAfterCheck extends Lambda implements Function1 {
    public final SmsReceiver receiver;
    public final Context context;
    public final Ref.ObjectRef address;
    public final Ref.ObjectRef subject;
    public final Ref.ObjectRef body;
    public final Ref.LongRef date;
    public final Ref.LongRef threadId;
    public final int subscriptionId;
    /**
     * The holders are shared by reference with ProcessIncomingSms, not copied.
     */
    public final Ref.IntRef status;

    public DeliverSmsAfterCheck(SmsReceiver receiver, Context context, Ref.ObjectRef address,
            Ref.ObjectRef subject, Ref.ObjectRef body, Ref.LongRef date, Ref.LongRef threadId, int subscriptionId,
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
        // The result must be a Boolean: a null would fail on unboxing and any other type on the
        // cast.
        if ((Boolean) result) {
            SmsReceiver.deliverMessage(receiver, context, (String) address.element, (String) subject.element,
                    (String) body.element, date.element, threadId.element, subscriptionId, status.element);
        }
        return Unit.INSTANCE;
    }
}
