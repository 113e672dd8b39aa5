/* Stand-in: Compose's OffsetMapping; compile only: a DispatchLambda kind that no job of the app runs. */
package input;

public interface OffsetMapping {
    int originalToTransformed(int offset);
}
