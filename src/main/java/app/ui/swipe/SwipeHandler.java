/*
 * Turns queued messages into touch feedback on one SwipeActionView, and ignores codes other than 1
 * and 2. downX and downY are read only when message 2 is handled, so whoever posts it must store
 * the touch point first, or the hotspot uses the last stored values.
 */
package app.ui.swipe;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import me.thanel.swipeactionview.SwipeActionView;

public final class SwipeHandler extends Handler {
   public final SwipeActionView view;
   public float downX;
   public float downY;

   public SwipeHandler(SwipeActionView swipeActionView) {
      super();
      Intrinsics.checkNotNullParameter(swipeActionView, "swipeActionView");
      this.view = swipeActionView;
   }

   @Override
   public final void handleMessage(Message msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      int what = msg.what;
      // 1: long click, 2: pressed state at the touch point
      if (what == 1) {
         this.view.G = true;
         this.view.performLongClick();
      } else if (what == 2) {
         this.view.drawableHotspotChanged(this.downX, this.downY);
         this.view.setPressed(true);
      }

   }
}
