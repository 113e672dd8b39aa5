/*
 * Lists the conversations the DAO returns for getConversations(true). It reads them on a
 * background executor and hands them to the adapter on the UI thread. The adapter gets load() as
 * its refresh callback, so the same path runs on the first show and whenever the adapter calls
 * back.
 */
package com.soltetra.sms.mms.rcs.activities;

import android.os.Bundle;

import adapters.ConversationsAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.executor.TaskExecutor;
import app.helpers.ContextHelpers;
import app.model.Conversation;

import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.sms.mms.rcs.R;

import java.util.List;

import kotlin.Unit;

/** The archived conversations, which the main screen's menu opens. */
public final class ArchivedActivity extends AppCompatActivity {
    private ConversationsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archived);
        adapter = new ConversationsAdapter(this, () -> {
            load();
            // Java must return Unit.INSTANCE to satisfy the Kotlin function type.
            return Unit.INSTANCE;
        });
        ((MyRecyclerView) findViewById(R.id.archived_list)).setAdapter(adapter);
        load();
    }

    private void load() {
        TaskExecutor.execute(() -> {
            List<Conversation> archived = ContextHelpers.getConversationsDao(this).getConversations(true);
            runOnUiThread(() -> adapter.submitList(archived));
            return Unit.INSTANCE;
        });
    }
}
