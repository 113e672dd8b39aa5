/* Stand-in: Compose's TextLayoutResultProxy; compile only: a DispatchLambda kind that no job of the app runs. */
package textfield;

public class LayoutResultProxy {
    public text.TextLayoutResult value;
}
