/* Stand-in: Compose foundation's MutableIntervalList (with a key index map); compile only, no job of the
   app runs it. */
package app.ui.cache;

public class ItemCache implements app.ui.render.items.KeyIndexMap {
    public int itemCount;

    public app.ui.render.items.ItemRange rangeAt(int index) {
        throw new UnsupportedOperationException("Compose foundation internal");
    }

    @Override
    public Object getKey(int index) {
        throw new UnsupportedOperationException("Compose foundation internal");
    }
}
