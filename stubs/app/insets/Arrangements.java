/* Stand-in: Compose foundation's Arrangement.Center and Arrangement.Start; compile only, no job of the app
   runs it. */
package app.insets;

public final class Arrangements {
    public static final BothWaysArrangement centered = null;
    public static final ItemArrangement topAligned = null;
}
