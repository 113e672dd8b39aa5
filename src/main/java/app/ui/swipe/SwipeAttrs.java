/*
 * Holds five fixed int values shared through one static array.
 */
package app.ui.swipe;

public abstract class SwipeAttrs {
   public static final int[] SWIPE_ATTRS = new int[]{2130969547, 2130969548, 2130969549, 2130969550, 2130969551};
}
