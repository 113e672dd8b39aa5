/* Stand-in: the Compose restart lambda of ColorPickerUtils.drawContentComposable. */
package lambdas;

/**
 * Holds its arguments only, with no invoke to recompose.
 */
public final class CanvasRestartLambda {
    public final int changed;
    public final int kind;
    public final Object modifier;
    public final Object content;

    public CanvasRestartLambda(int changed, int kind, Object modifier, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }
}
