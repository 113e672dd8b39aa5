package com.soltetra.sms.mms.rcs.activities;

import android.os.Bundle;
import android.view.View;

import base.BindingActivity;

import com.soltetra.sms.mms.rcs.R;

import java.util.ArrayList;

/** The main screen, which the launcher and the permission screen open. */
public final class MainActivity extends BindingActivity {
    @Override
    public final ArrayList<Integer> getAppIconIds() {
        ArrayList<Integer> iconIds = this.getIntent().getIntegerArrayListExtra("app_icon_ids");
        return iconIds == null ? new ArrayList<>() : iconIds;
    }

    @Override
    public final String getAppLauncherName() {
        String launcherName = this.getIntent().getStringExtra("app_launcher_name");
        return launcherName == null ? "" : launcherName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
    }

    /** Shows the placeholder in place of the list when there is nothing to list. */
    public final void updateEmptyState(boolean isEmpty) {
        this.findViewById(R.id.no_conversations).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
