/* Stand-in: Compose's Shadow; compile only: a DispatchLambda kind that no job of the app runs. */
package graphics;

public final class Shadow {
    public static final Shadow NONE = new Shadow();
}
