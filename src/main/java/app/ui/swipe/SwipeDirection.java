/*
 * Two directions whose count sizes DirectionSwitchMap's table.
 */
package app.ui.swipe;

public enum SwipeDirection {
   Left,
   Right;
}
