/* Stand-in: Compose UI's AndroidComposeView (an internal) under its obfuscated name. DispatchTask
   kind 1 (hover-exit check) reads G0/A0 and calls G; kinds 2 and 14 call t (measureAndLayout) and
   read the semantics owner. No job of the app runs them. */
package I0;

import android.view.MotionEvent;

public class y_2 {
    public boolean G0;
    public MotionEvent A0;

    public void G(MotionEvent event) {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    public void t(boolean sendPointerUpdate) {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    public SemanticsOwner getSemanticsOwner() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    /** Compose's SemanticsOwner: a() is its unmerged root node. */
    public static class SemanticsOwner {
        public k0.d_2.Node a() {
            throw new UnsupportedOperationException("Compose internal stand-in");
        }
    }
}
