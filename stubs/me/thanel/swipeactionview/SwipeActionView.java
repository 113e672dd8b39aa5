/* Stand-in: the swipe row view of the swipe-action-view library (not served by the registry),
   written from the app's callers, whose member names are obfuscated. The last child is the row's
   content; it follows a horizontal drag, and a drag past a third of the width runs the app's
   SwipeResetAction for that side, which acts and slides the content back. */
package me.thanel.swipeactionview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.ui.swipe.SwipeDirection;
import app.ui.swipe.SwipeGestureListener;
import app.ui.swipe.SwipeHandler;
import app.ui.swipe.SwipeResetAction;

import kotlin.jvm.functions.Function0;

public class SwipeActionView extends FrameLayout {
    /** Set once the content is back at rest after a swipe. */
    public boolean handled;
    /** Set while a long click is performed, so that the release is no click. */
    public boolean G;
    /** Duration of the slide back, in milliseconds. */
    public long y = 250L;
    private final SwipeHandler handler = new SwipeHandler(this);
    private final int touchSlop;
    private SwipeGestureListener listener;
    private boolean leftEnabled = true;
    private boolean rightEnabled = true;
    private boolean hapticFeedback = true;
    private boolean dragging;

    public SwipeActionView(Context context) {
        this(context, null);
    }

    public SwipeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
        setLongClickable(true);
    }

    public SwipeGestureListener getSwipeGestureListener() {
        return listener;
    }

    public void setSwipeGestureListener(SwipeGestureListener listener) {
        this.listener = listener;
    }

    public long getResetDelay() {
        return 0L;
    }

    public void setUseHapticFeedback(boolean enabled) {
        hapticFeedback = enabled;
    }

    public void setDirectionEnabled(SwipeDirection direction, boolean enabled) {
        if (direction == SwipeDirection.Left) {
            leftEnabled = enabled;
        } else {
            rightEnabled = enabled;
        }
    }

    /** The swipe's ripple colour; this row shows the side's own background instead. */
    public void setRippleColor(SwipeDirection direction, int color) {
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    /** Slides the content to translation x after delay ms, in duration ms, then runs onEnd. */
    public void a(float x, long duration, long delay, Function0<?> onEnd) {
        content().animate().translationX(x).setDuration(duration).setStartDelay(delay)
                .withEndAction(() -> {
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return onTouchEvent(event) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - handler.downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.downX = event.getX();
                handler.downY = event.getY();
                dragging = false;
                G = false;
                handled = false;
                handler.sendEmptyMessageDelayed(2, ViewConfiguration.getTapTimeout());
                handler.sendEmptyMessageDelayed(1, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(event.getY() - handler.downY)) {
                    dragging = true;
                    cancelPress();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    boolean allowed = dx > 0 ? rightEnabled : leftEnabled;
                    content().setTranslationX(allowed ? Math.max(-getWidth(), Math.min(getWidth(), dx)) : 0F);
                }
                return true;
            case MotionEvent.ACTION_UP:
                cancelPress();
                if (dragging) {
                    dragging = false;
                    float x = content().getTranslationX();
                    boolean rightSwipe = x > 0;
                    boolean complete = Math.abs(x) >= getWidth() / 3F && x != 0F;
                    if (complete && hapticFeedback) {
                        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    }
                    new SwipeResetAction(rightSwipe, !complete, this).invoke();
                } else if (!G) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelPress();
                dragging = false;
                a(0F, y, 0L, null);
                return true;
            default:
                return true;
        }
    }

    private void cancelPress() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        setPressed(false);
    }
}
