package sms.receiver;

import android.content.Context;
import android.database.Cursor;
import android.telephony.SmsMessage;

import app.animation.DeferredAction;
import app.contacts.ContactQueries;
import app.executor.TaskExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import app.helpers.ContextHelpers;
import app.lists.KnownNumberCheck;
import app.support.AnimationHolder;
import app.actions.ContactsHelper;
import app.support.KotlinLambda;
import app.support.LongHolder;
import app.units.UnitHolder;

import com.soltetra.sms.mms.rcs.receivers.SmsReceiver;

/**
 * Merges the parts of one incoming SMS into shared holders, then delivers the message either
 * directly or after the number filter check.
 */
public final class ProcessIncomingSms extends KotlinLambda implements Function0 {
    public final SmsMessage[] messages;
    public final Context context;
    public final AnimationHolder address;
    public final Cursor contactSource;
    public final SmsReceiver receiver;
    public final AnimationHolder subject;
    public final AnimationHolder body;
    public final LongHolder date;
    public final LongHolder threadId;
    public final int subscriptionId;
    public final Ref.IntRef status;

    public ProcessIncomingSms(SmsMessage[] messages, Context context, AnimationHolder address, Cursor contactSource,
            SmsReceiver receiver, AnimationHolder subject, AnimationHolder body, LongHolder date, LongHolder threadId,
            int subscriptionId, Ref.IntRef status) {
        super(0);
        this.messages = messages;
        this.context = context;
        this.address = address;
        this.contactSource = contactSource;
        this.receiver = receiver;
        this.subject = subject;
        this.body = body;
        this.date = date;
        this.threadId = threadId;
        this.subscriptionId = subscriptionId;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        // Address, subject, status, date and thread are overwritten by each part, so the last
        // part's values win. Only the body accumulates.
        for (SmsMessage message : messages) {
            String originatingAddress = message.getOriginatingAddress();
            // A missing sender becomes the empty string, so the thread lookup and the filter
            // always get a String.
            if (originatingAddress == null) {
                originatingAddress = "";
            }
            address.value = originatingAddress;
            subject.value = message.getPseudoSubject();
            status.element = message.getStatus();
            // Multipart messages arrive as several parts whose bodies are joined
            Object previousBody = body.value;
            String messageBody = message.getMessageBody();
            body.value = previousBody + messageBody;
            // The receive time is the device clock at processing time, not a time carried in the
            // message.
            date.value = System.currentTimeMillis();
            threadId.value = ContextHelpers.getThreadIdFor(context, (String) address.value);
        }
        // With filtering on, delivery is deferred and reads these same holders later. The holders
        // are shared, not copied.
        if (ContactQueries.getNumberFilter(context).isFiltered()) {
            ContactsHelper checkTask = new ContactsHelper(context, 13);
            String number = (String) address.value;
            DeliverSmsAfterCheck deliver = new DeliverSmsAfterCheck(receiver, context, address, subject, body, date,
                    threadId, subscriptionId, status);
            ContactsHelper loaderTask = new ContactsHelper(context, 13);
            KnownNumberCheck checkAction = new KnownNumberCheck(deliver, checkTask, contactSource, number, 5);
            TaskExecutor.execute(new DeferredAction(loaderTask, checkAction));
        } else {
            // With no filter, the holder values are delivered at once.
            SmsReceiver.deliverMessage(receiver, context, (String) address.value, (String) subject.value,
                    (String) body.value, date.value, threadId.value, subscriptionId, status.element);
        }
        return UnitHolder.INSTANCE;
    }
}
