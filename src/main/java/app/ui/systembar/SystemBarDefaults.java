package app.ui.systembar;

import A6.k_2;

import W.S0_2;
import W.l_2;
import W.p_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import f1.r_2;

import p0.K_2;

import q0.d_2;

public abstract class SystemBarDefaults {
   /**
    * Built from the components 0, 0, 0 and 0.3 in color space d_2.c.
    */
   public static final long ScrimColor = K_2.b(0.0F, 0.0F, 0.0F, 0.3F, d_2.c);
   public static final DefaultColorTransform ScrimTransform = DefaultColorTransform.INSTANCE;

   /**
    * Returns a controller kept in the composition, rebuilt only when the view or window changes or
    * nothing is stored yet.
    */
   public static final SystemBarColorController rememberSystemBarController(p_2 composer) {
      composer.T(-763931220);
      composer.T(190550410);
      S0_2 localView = AndroidCompositionLocals_androidKt.f;
      // A parent of type r_2 supplies the window directly; otherwise the hosting Activity's window
      // is used.
      ViewParent parent = ((View)composer.k(localView)).getParent();
      r_2 windowProvider;
      if (parent instanceof r_2) {
         windowProvider = (r_2)parent;
      } else {
         windowProvider = null;
      }

      Window window;
      if (windowProvider != null) {
         window = ((f1.p_2)windowProvider).w;
      } else {
         window = null;
      }

      if (window == null) {
         Context context = ((View)composer.k(localView)).getContext();
         k_2.e(context, "getContext(...)");
         // Unwrap the context until an Activity is reached
         while (true) {
            if (context instanceof Activity) {
               window = ((Activity)context).getWindow();
               break;
            }

            // A context that is neither an Activity nor a wrapper ends the search with window
            // still null.
            if (!(context instanceof ContextWrapper)) {
               break;
            }

            context = ((ContextWrapper)context).getBaseContext();
            k_2.e(context, "getBaseContext(...)");
         }
      }

      // Each composer.T group is closed by one composer.q(false): three opens, three closes, and
      // the counts must stay matched.
      composer.q(false);
      View view = (View)composer.k(AndroidCompositionLocals_androidKt.f);
      composer.T(-1345381704);
      boolean viewChanged = composer.f(view);
      boolean windowChanged = composer.f(window);
      Object cached = composer.J();
      // Rebuild when either key changed or the slot still holds the empty marker l_2.a; d0 stores
      // the new controller.
      if (viewChanged || windowChanged || cached == l_2.a) {
         cached = new SystemBarColorController(view, window);
         composer.d0(cached);
      }

      SystemBarColorController controller = (SystemBarColorController)cached;
      composer.q(false);
      composer.q(false);
      return controller;
   }
}
