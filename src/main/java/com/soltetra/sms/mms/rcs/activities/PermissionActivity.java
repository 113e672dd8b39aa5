/*
 * Shows a screen built from a lazily created view binding and wires its grant button, toggle and
 * continue button, with the continue button's enabled state and dimming following roleGranted.
 * When a result for request code 1 comes back with RESULT_OK, it opens MainActivity and finishes
 * itself. The launcher name and icon ids are read from the starting intent's extras.
 */
package com.soltetra.sms.mms.rcs.activities;

import app.ui.binding.ActivityBindingProvider;
import base.BindingActivity;
import app.binding.PermissionBinding;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import helpers.WindowInsetsHelper;

import listeners.ActionClickListener;

import toggles.CheckedChangeListener;

import callbacks.ActivityCallback;

public final class PermissionActivity extends BindingActivity {
   public static final int STABLE;
   public boolean roleGranted;
   /**
    * A result only moves on when it was requested with this same value, 1.
    */
   public final int requestCode;
   /**
    * Created on the first getValue call without locking (mode NONE), so it must only be touched
    * from one thread. Every later call returns the same binding.
    */
   public final Lazy binding;

   static {
      STABLE = 0;
   }

   public PermissionActivity() {
      this.requestCode = 1;
      this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityBindingProvider(this, 9));
   }

   @Override
   public final ArrayList<Integer> getAppIconIds() {
      // A missing extra gives an empty list, so callers never receive null.
      ArrayList<Integer> iconIds = this.getIntent().getIntegerArrayListExtra("app_icon_ids");
      if (iconIds == null) {
         iconIds = new ArrayList<>();
      }

      return iconIds;
   }

   @Override
   public final String getAppLauncherName() {
      String launcherName = this.getIntent().getStringExtra("app_launcher_name");
      // A missing extra becomes the empty string rather than null.
      if (launcherName == null) {
         launcherName = "";
      }

      return launcherName;
   }

   public final PermissionBinding getBinding() {
      return (PermissionBinding)binding.getValue();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only a successful result for this activity's own request code moves on;
      // any other result leaves the user on this screen.
      if (requestCode == this.requestCode && resultCode == RESULT_OK) {
         this.startActivity(new Intent(this, MainActivity.class));
         this.finish();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The first getBinding call creates the binding here, so the views exist before the
      // listeners below are attached.
      this.setContentView(this.getBinding().root);
      WindowInsetsHelper.configureWindow(this, new ActivityCallback(5, this));
      this.getBinding().grantButton.setOnClickListener(new ActionClickListener(this, 0));
      this.getBinding().toggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
      // The constructor does not set roleGranted, so it is false unless code run earlier changes
      // it. In that case the button starts disabled and at 0.6 alpha.
      this.getBinding().continueButton.setEnabled(this.roleGranted);
      // The continue button is dimmed while it is disabled
      float alpha;
      if (this.roleGranted) {
         alpha = 1.0F;
      } else {
         alpha = 0.6F;
      }

      this.getBinding().continueButton.setAlpha(alpha);
      this.getBinding().continueButton.setOnClickListener(new ActionClickListener(this, 1));
   }
}
