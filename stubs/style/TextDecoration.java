/* Stand-in: Compose's TextDecoration; compile only: a DispatchLambda kind that no job of the app runs. */
package style;

public final class TextDecoration {
    public static final TextDecoration NONE = new TextDecoration();
}
