/* Stand-in: Compose's semantics onClick(label, action); compile only: a DispatchLambda kind that no job of the app runs. */
package semantics;

public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static void onClick(SemanticsReceiver receiver, String label, Object action) {
        throw new UnsupportedOperationException();
    }
}
