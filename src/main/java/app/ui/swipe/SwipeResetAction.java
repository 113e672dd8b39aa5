/*
 * Acts on a swipe of one side of a SwipeActionView: unless resetOnly is set, it tells the adapter
 * about the swipe for that side and animates that side's icon, then starts the view's reset. The
 * gesture listener must be a SwipeListener holding a ConversationsAdapter, a Conversation and an
 * ItemConversationBinding, or the casts throw.
 */
package app.ui.swipe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import adapters.ConversationsAdapter;

import app.tasks.LambdaTask;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soltetra.sms.mms.rcs.R;

import databinding.ItemConversationBinding;

import lambdas.SwipeViewLambda;

import listeners.SwipeListener;

import kotlin.Unit;

import me.thanel.swipeactionview.SwipeActionView;

import app.model.Conversation;

public final class SwipeResetAction extends Lambda implements Function0 {
   public final boolean resetOnly;
   public final SwipeActionView view;
   public final boolean rightSwipe;

   public SwipeResetAction(boolean rightSwipe, boolean resetOnly, SwipeActionView view) {
      super(0);
      this.rightSwipe = rightSwipe;
      this.resetOnly = resetOnly;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      boolean resetOnly = this.resetOnly;
      Boolean handled = null;
      SwipeActionView view = this.view;
      boolean rightSwipe = this.rightSwipe;
      if (rightSwipe) {
         if (resetOnly) {
            // Reset-only mode skips the adapter and the icon, and only records whether a listener
            // exists.
            if (view.getSwipeGestureListener() != null) {
               handled = Boolean.TRUE;
            }
         } else {
            SwipeGestureListener listener = view.getSwipeGestureListener();
            if (listener != null) {
               SwipeListener swipeListener = (SwipeListener)listener;
               ConversationsAdapter adapter = (ConversationsAdapter)swipeListener.adapter;
               adapter.handleSwipeRight((Conversation)swipeListener.conversation);
               ItemConversationBinding binding = (ItemConversationBinding)swipeListener.binding;
               View icon = binding.swipeRightIcon;
               Intrinsics.checkNotNullExpressionValue(icon, "swipeRightIcon");
               View holder = binding.swipeRightIconHolder;
               Intrinsics.checkNotNullExpressionValue(holder, "swipeRightIconHolder");
               ViewPropertyAnimator animator = icon.animate();
               float holderLeft = holder.getLeft();
               // The icon slides to the holder's left edge plus the big_margin dimension; e.g. a
               // holder left of 40 and a margin of 16 gives x 56.
               animator.x(adapter.activity.getResources().getDimension(R.dimen.big_margin) + holderLeft);
               handled = Boolean.TRUE;
            }
         }
      } else if (resetOnly) {
         if (view.getSwipeGestureListener() != null) {
            handled = Boolean.TRUE;
         }
      } else {
         SwipeGestureListener listener = view.getSwipeGestureListener();
         if (listener != null) {
            SwipeListener swipeListener = (SwipeListener)listener;
            ConversationsAdapter adapter = (ConversationsAdapter)swipeListener.adapter;
            adapter.handleSwipeLeft((Conversation)swipeListener.conversation);
            ItemConversationBinding binding = (ItemConversationBinding)swipeListener.binding;
            ImageView icon = binding.swipeLeftIcon;
            Intrinsics.checkNotNullExpressionValue(icon, "swipeLeftIcon");
            RelativeLayout holder = binding.swipeLeftIconHolder;
            Intrinsics.checkNotNullExpressionValue(holder, "swipeLeftIconHolder");
            // The left icon's animation is left to the adapter's helper.
            ConversationsAdapter.animateSwipeLeftIcon(adapter, icon, holder);
            handled = Boolean.TRUE;
         }
      }

      // handled is only ever null or TRUE, so the reset starts in every branch, even with no
      // listener.
      if (!Intrinsics.areEqual(handled, Boolean.FALSE)) {
         long resetDelay = view.getResetDelay();
         SwipeViewLambda onReset = new SwipeViewLambda(rightSwipe, view, 3);
         LambdaTask task = new LambdaTask(view, 25, onReset);
         // Passes 0, the view's current y, the view's reset delay and a task wrapping a
         // SwipeViewLambda built with the same side flag.
         view.a(0.0F, view.y, resetDelay, task);
      }

      return Unit.INSTANCE;
   }
}
