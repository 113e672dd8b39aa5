/* Stand-in: Material's SideSheetBehavior.StateSettlingTracker under an obfuscated name; DispatchTask
   kind 20 is its continue-settling runnable (c posted, e the behavior, b the target state,
   a continueSettlingToState). No job of the app runs it. */
package Y3;

public class d_2 {
    public boolean c;
    public Object e;
    public int b;

    public void a(int state) {
        throw new UnsupportedOperationException("Material internal stand-in");
    }
}
