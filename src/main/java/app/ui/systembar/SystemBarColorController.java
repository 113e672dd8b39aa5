/*
 * Sets the status and navigation bar colors and icon appearance for one window. Each apply call
 * first sets the light-appearance flag on the insets controller, then reads it back to decide
 * whether the color passes through the given transform, and finally writes the color to the window
 * through K_2.C. With a null window the calls change nothing.
 */
package app.ui.systembar;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import p0.K_2;
import p0.t_2;

import kotlin.jvm.functions.Function1;

public final class SystemBarColorController {
   public final Window window;
   public final WindowInsetsControllerCompat insetsController;

   public SystemBarColorController(View view, Window window) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.window = window;
      WindowInsetsControllerCompat controller;
      // The controller wraps both the window and the view, so it exists only when a window does.
      if (window != null) {
         controller = new WindowInsetsControllerCompat(window, view);
      } else {
         controller = null;
      }

      this.insetsController = controller;
   }

   public final void applyStatusBar(long color, boolean darkIcons, Function1 transformColorForLightContent) {
      Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
      WindowInsetsControllerCompat controller = this.insetsController;
      if (controller != null) {
         // Set before the check below reads the flag back, so the check sees this request.
         controller.setAppearanceLightStatusBars(darkIcons);
      }

      Window window = this.window;
      if (window != null) {
         // The transform runs only when dark icons are requested and there is no controller or its
         // isAppearanceLightStatusBars() check is false.
         if (darkIcons && (controller == null || !controller.isAppearanceLightStatusBars())) {
            // The transform receives the color wrapped in t_2 and must return a t_2.
            color = ((t_2)transformColorForLightContent.invoke(new t_2(color))).a;
         }

         window.setStatusBarColor(K_2.C(color));
      }

   }

   public final void applyNavigationBar(long color, boolean darkIcons, boolean contrastEnforced, Function1 transformColorForLightContent) {
      Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
      WindowInsetsControllerCompat controller = this.insetsController;
      if (controller != null) {
         controller.setAppearanceLightNavigationBars(darkIcons);
      }

      // setNavigationBarContrastEnforced exists from API 29 (Q), so older versions skip it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         Window contrastWindow = this.window;
         if (contrastWindow != null) {
            contrastWindow.setNavigationBarContrastEnforced(contrastEnforced);
         }
      }

      Window window = this.window;
      if (window != null) {
         // Same rule as the status bar, with isAppearanceLightNavigationBars() in place of
         // isAppearanceLightStatusBars().
         if (darkIcons && (controller == null || !controller.isAppearanceLightNavigationBars())) {
            color = ((t_2)transformColorForLightContent.invoke(new t_2(color))).a;
         }

         window.setNavigationBarColor(K_2.C(color));
      }

   }
}
