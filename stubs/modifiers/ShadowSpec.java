/* Stand-in: Compose foundation's OffsetNode (x, y, rtlAware); compile only: a DispatchLambda kind that no job of the app runs. */
package modifiers;

public class ShadowSpec {
    public boolean enabled;
    public float start;
    public float end;
}
