/* Stand-in: Compose UI's TextInputServiceAndroid (an internal) under its obfuscated name, with the
   command queue (a MutableVector) and input-method holder that DispatchTask kind 6 drains. No job of
   the app runs it. */
package W0;

public class D_2 {
    public Object n;
    public Commands m;
    public InputMethods b;

    /** MutableVector: q size, o content, h clear. */
    public static class Commands {
        public int q;
        public Object[] o;

        public void h() {
            throw new UnsupportedOperationException("Compose internal stand-in");
        }
    }

    /** The input method manager holder: q a lazy InputMethodManager, p the view, r the keyboard controller. */
    public static class InputMethods {
        public Object q;
        public Object p;
        public Object r;
    }
}
