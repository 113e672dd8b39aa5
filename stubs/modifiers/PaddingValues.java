/* Stand-in: Compose foundation's PaddingValues; compile only: a DispatchLambda kind that no job of the app runs. */
package modifiers;

public interface PaddingValues {
    float start(Object layoutDirection);

    float end();
}
