/* Stand-in: an unidentified library internal under the name adapters.ItemsAdapter; DispatchTask
   kind 21 calls d. No job of the app runs it. */
package adapters;

public class ItemsAdapter {
    public void d() {
        throw new UnsupportedOperationException("library internal stand-in");
    }
}
