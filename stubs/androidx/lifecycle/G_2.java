/* Stand-in: Compose UI's DrawTransform over a draw context (asDrawTransform) under the obfuscated name that
   ComponentHolder kind 22 calls. No job of the app runs it. */
package androidx.lifecycle;

public final class G_2 {
    public final Object drawContext;

    /** DragAndDropEvent's dragEvent, as DispatchLambda kind 12 (compile only) reads it. */
    public Object o;

    public G_2(Object drawContext) {
        this.drawContext = drawContext;
    }
}
