/*
 * Maps index 0 to case 1 and index 1 to case 2, in a table sized by SwipeDirection's constants.
 */
package app.ui.swipe;

public abstract class DirectionSwitchMap {
   public static final int[] CASES_BY_DIRECTION;

   static {
      int[] map = new int[SwipeDirection.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      CASES_BY_DIRECTION = map;
   }
}
