package app.ui.swipe;

/** What a swipe row tells of its swipes; SwipeResetAction reads the adapter and row through it. */
public interface SwipeGestureListener {
}
