/* Stand-in: Compose's TextFieldValue; compile only: a DispatchLambda kind that no job of the app runs. */
package input;

public class TextFieldValue {
    public long selection;
}
