package sms.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.actions.ActionRefresh;
import app.actions.NotifyTask;
import dao.MessageDao;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.jvm.functions.Function0;
import app.helpers.ContextHelpers;
import app.support.KotlinLambda;
import app.units.UnitHolder;

import com.soltetra.sms.mms.rcs.receivers.SmsStatusSentReceiver;

/**
 * Records the outcome of a sent SMS on its message row, then refreshes the message list.
 */
public final class HandleSentStatus extends KotlinLambda implements Function0 {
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
        // -1 is Activity.RESULT_OK and sets type 2. Any other code sets type 5 and posts a
        // notification on the main thread.
        if (resultCode == -1) {
            status = 2;
        } else {
            new Handler(Looper.getMainLooper()).post(new NotifyTask(1, messageId, application));
            status = 5;
        }
        MessageDao messagesDao = ContextHelpers.getMessagesDao(application);
        RoomDatabase database = messagesDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateTypeStatement = messagesDao.updateTypeStatement;
        // Bind order is type first, then message id. The pooled statement is released even if the
        // update or the transaction throws.
        SupportSQLiteStatement statement = updateTypeStatement.acquire();
        statement.bindLong(1, status);
        statement.bindLong(2, messageId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateTypeStatement.release(statement);
        }
        ActionRefresh.refreshMessages();
        return UnitHolder.INSTANCE;
    }
}
