/*
 * Records the outcome of a sent SMS for one message. It maps the result code to the Telephony sent
 * type (2) or failed type (5), posting a failure notification when sending failed. It then writes
 * that type to the stored message in one Room transaction and refreshes the message views.
 */
package sms.receiver;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;

import app.actions.ActionRefresh;
import app.actions.NotifyTask;
import dao.MessageDao;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.jvm.functions.Function0;
import app.helpers.ContextHelpers;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.soltetra.sms.mms.rcs.receivers.SmsStatusSentReceiver;

public final class HandleSentStatus extends Lambda implements Function0 {
    public final int resultCode;
    public final SmsStatusSentReceiver receiver;
    public final Context application;
    public final long messageId;

    public HandleSentStatus(int resultCode, SmsStatusSentReceiver receiver, Context application, long messageId) {
        super(0);
        this.resultCode = resultCode;
        this.receiver = receiver;
        this.application = application;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        int status;
        // Activity.RESULT_OK marks the text sent. Any other code marks it failed and posts a
        // notification on the main thread.
        if (resultCode == Activity.RESULT_OK) {
            status = Telephony.Sms.MESSAGE_TYPE_SENT;
        } else {
            // The notification is posted before the database is written, so it does not wait on
            // the update.
            new Handler(Looper.getMainLooper()).post(new NotifyTask(1, messageId, application));
            status = Telephony.Sms.MESSAGE_TYPE_FAILED;
        }
        MessageDao messagesDao = ContextHelpers.getMessagesDao(application);
        RoomDatabase database = messagesDao.database;
        // Room's guard against running this blocking write inside a suspending transaction on this
        // thread.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateTypeStatement = messagesDao.updateTypeStatement;
        // The statement is shared by the DAO: the outer finally always releases it, even if the
        // update throws.
        SupportSQLiteStatement statement = updateTypeStatement.acquire();
        // Parameter 1 is the new type and 2 the message id, in the order the DAO statement
        // expects.
        statement.bindLong(1, status);
        statement.bindLong(2, messageId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // This line is reached only if the update did not throw, so endTransaction commits
                // it. Otherwise the transaction is rolled back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateTypeStatement.release(statement);
        }
        // Refresh runs only after the transaction has ended.
        ActionRefresh.refreshMessages();
        return Unit.INSTANCE;
    }
}
