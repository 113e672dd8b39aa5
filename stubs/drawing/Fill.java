/* Stand-in: Compose's Fill draw style; compile only: a DispatchLambda kind that no job of the app runs. */
package drawing;

public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();
}
