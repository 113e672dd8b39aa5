package app.ui.systembar;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.window.DialogWindowProvider;

import p0.K_2;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public abstract class SystemBarDefaults {
   /**
    * Built from the components 0, 0, 0 and 0.3 in color space ColorSpaces.Srgb.
    */
   public static final long ScrimColor = K_2.b(0.0F, 0.0F, 0.0F, 0.3F, ColorSpaces.INSTANCE.getSrgb());
   public static final DefaultColorTransform ScrimTransform = DefaultColorTransform.INSTANCE;

   /**
    * Returns a controller kept in the composition, rebuilt only when the view or window changes or
    * nothing is stored yet.
    */
   public static final SystemBarColorController rememberSystemBarController(Composer composer) {
      composer.startReplaceGroup(-763931220);
      composer.startReplaceGroup(190550410);
      ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
      // A DialogWindowProvider parent supplies the window directly; otherwise the hosting
      // Activity's window is used.
      ViewParent parent = ((View)composer.consume(localView)).getParent();
      DialogWindowProvider windowProvider;
      if (parent instanceof DialogWindowProvider) {
         windowProvider = (DialogWindowProvider)parent;
      } else {
         windowProvider = null;
      }

      Window window;
      if (windowProvider != null) {
         window = windowProvider.getWindow();
      } else {
         window = null;
      }

      if (window == null) {
         Context context = ((View)composer.consume(localView)).getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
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
            Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
         }
      }

      // Each startReplaceGroup is closed by one endReplaceGroup: three opens, three closes, and
      // the counts must stay matched.
      composer.endReplaceGroup();
      View view = (View)composer.consume(localView);
      composer.startReplaceGroup(-1345381704);
      boolean viewChanged = composer.changed(view);
      boolean windowChanged = composer.changed(window);
      Object cached = composer.rememberedValue();
      // Rebuild when either key changed or the slot still holds the empty marker Composer.Empty;
      // updateRememberedValue stores the new controller.
      if (viewChanged || windowChanged || cached == Composer.Companion.getEmpty()) {
         cached = new SystemBarColorController(view, window);
         composer.updateRememberedValue(cached);
      }

      SystemBarColorController controller = (SystemBarColorController)cached;
      composer.endReplaceGroup();
      composer.endReplaceGroup();
      return controller;
   }
}
