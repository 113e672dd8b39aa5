/*
 * Launch screen that decides where the app goes next. After showing its binding's root layout,
 * routeToNextScreen sends the user to AppLockActivity if password protection is on and the shared
 * static AppLockActivity.state is still 0. Otherwise it resets that state. It then opens
 * MainActivity when this app holds the SMS role (Android Q and later) or is the default SMS
 * package (earlier versions), and PermissionActivity in every other case. Every branch calls
 * finish so the splash leaves the back stack.
 */
package com.soltetra.sms.mms.rcs.activities;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ActivityBindingProvider;
import base.SplashBindingActivity;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import helpers.VersionUtils;
import helpers.WindowInsetsHelper;

import roles.RoleHelper;

import app.binding.SplitLayoutBinding;

import callbacks.ActivityCallback;

public final class SplashActivity extends SplashBindingActivity {
   public static final int STABLE;
   /**
    * Created without locking on first getValue in onCreate and reused afterward. It must stay on
    * one thread.
    */
   public final Lazy binding;

   static {
      STABLE = 0;
   }

   public SplashActivity() {
      super(0);
      this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityBindingProvider(this, 11));
   }

   @Override
   public final ArrayList<Integer> getAppIconIds() {
      // Defaults to an empty list when the extra is absent, as in PermissionActivity.
      ArrayList<Integer> iconIds = this.getIntent().getIntegerArrayListExtra("app_icon_ids");
      if (iconIds == null) {
         iconIds = new ArrayList<>();
      }

      return iconIds;
   }

   @Override
   public final String getAppLauncherName() {
      String launcherName = this.getIntent().getStringExtra("app_launcher_name");
      // An absent extra yields the empty string, never null.
      if (launcherName == null) {
         launcherName = "";
      }

      return launcherName;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(((SplitLayoutBinding)this.binding.getValue()).rootLayout);
      WindowInsetsHelper.configureWindow(this, new ActivityCallback(6, this));
   }

   @Override
   public final void routeToNextScreen() {
      // With the app password on, the lock screen asks first; its success lets one start through.
      if (app.actions.AppConfig.config(this).isAppPasswordProtectionOn() && com.soltetra.commons.activities.AppLockActivity.state == 0) {
         this.startActivity(new Intent(this, com.soltetra.commons.activities.AppLockActivity.class));
         this.finish();
         return;
      }
      // Resetting the static flag means a later routeToNextScreen call asks for the password
      // again. Without it, one unlock would skip the lock for the rest of the process.
      com.soltetra.commons.activities.AppLockActivity.state = 0;
      // Opens the main screen only when this app is the default SMS app
      if (VersionUtils.isAtLeastQ()) {
         RoleManager roleManager = this.getSystemService(RoleManager.class);
         // getSystemService can return null. checkNotNull then throws NullPointerException rather
         // than passing null to isRoleAvailable.
         Intrinsics.checkNotNull(roleManager);
         if (RoleHelper.isRoleAvailable(roleManager)) {
            if (RoleHelper.isRoleHeld(roleManager)) {
               this.startActivity(new Intent(this, MainActivity.class));
               this.finish();
            } else {
               this.startActivity(new Intent(this, PermissionActivity.class));
               this.finish();
            }
         } else {
            // The role is not available on this device, so the permission screen is shown, just as
            // when the role is not held.
            this.startActivity(new Intent(this, PermissionActivity.class));
            this.finish();
         }
      } else if (Intrinsics.areEqual(Telephony.Sms.getDefaultSmsPackage(this), this.getPackageName())) {
         this.startActivity(new Intent(this, MainActivity.class));
         this.finish();
      } else {
         this.startActivity(new Intent(this, PermissionActivity.class));
         this.finish();
      }

   }
}
