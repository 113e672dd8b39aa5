/* Stand-in: Compose foundation's PaddingValuesModifier; compile only: a DispatchLambda kind that no job of the app runs. */
package modifiers;

public class PaddingSpec {
    public PaddingValues padding;
}
