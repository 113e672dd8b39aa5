/*
 * Gathers the parts of an incoming SMS into shared holders, then delivers the result. For each
 * part it sets the address, subject, status, time and thread id, and appends the body. When the
 * number filter is on, delivery waits for a background known-number check that runs
 * DeliverSmsAfterCheck. Otherwise SmsReceiver.deliverMessage is called at once with the holder
 * values.
 */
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
import app.actions.ContactsHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.soltetra.sms.mms.rcs.receivers.SmsReceiver;

public final class ProcessIncomingSms extends Lambda implements Function0 {
    public final SmsMessage[] messages;
    public final Context context;
    public final Ref.ObjectRef address;
    public final Cursor contactSource;
    public final SmsReceiver receiver;
    public final Ref.ObjectRef subject;
    public final Ref.ObjectRef body;
    public final Ref.LongRef date;
    public final Ref.LongRef threadId;
    public final int subscriptionId;
    public final Ref.IntRef status;

    public ProcessIncomingSms(SmsMessage[] messages, Context context, Ref.ObjectRef address, Cursor contactSource,
            SmsReceiver receiver, Ref.ObjectRef subject, Ref.ObjectRef body, Ref.LongRef date, Ref.LongRef threadId,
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
        // Address, subject, status, date and thread id are overwritten by each part, so the last
        // part's values win. With an empty array, the holders keep whatever they already held.
        for (SmsMessage message : messages) {
            String originatingAddress = message.getOriginatingAddress();
            if (originatingAddress == null) {
                // A missing sender address becomes the empty string, so later casts and lookups
                // get a non-null String.
                originatingAddress = "";
            }
            address.element = originatingAddress;
            subject.element = message.getPseudoSubject();
            status.element = message.getStatus();
            // Multipart messages arrive as several parts whose bodies are joined
            body.element = body.element + message.getMessageBody();
            // The time stored is when processing ran, not any time carried in the message.
            date.element = System.currentTimeMillis();
            // The thread is looked up again on each part, from that part's address.
            threadId.element = ContextHelpers.getThreadIdFor(context, (String) address.element);
        }
        if (ContactQueries.getNumberFilter(context).isFiltered()) {
            ContactsHelper checkTask = new ContactsHelper(context, 13);
            String number = (String) address.element;
            // The callback gets the holders themselves, so it reads their values only when the
            // check finishes.
            DeliverSmsAfterCheck deliver = new DeliverSmsAfterCheck(receiver, context, address, subject, body, date,
                    threadId, subscriptionId, status);
            ContactsHelper loaderTask = new ContactsHelper(context, 13);
            KnownNumberCheck checkAction = new KnownNumberCheck(deliver, checkTask, contactSource, number, 5);
            // The check runs on the task executor, not here, so this method returns before
            // delivery happens.
            TaskExecutor.execute(new DeferredAction(loaderTask, checkAction));
        } else {
            // With no filter, the holder values are delivered at once.
            SmsReceiver.deliverMessage(receiver, context, (String) address.element, (String) subject.element,
                    (String) body.element, date.element, threadId.element, subscriptionId, status.element);
        }
        return Unit.INSTANCE;
    }
}
