/* Stand-in: Compose UI's content-capture manager (an internal) under its obfuscated name, with the
   semantics node, configuration and int-keyed node map that DispatchTask kind 14 walks. No job of
   the app runs it. */
package k0;

import java.util.Iterator;
import java.util.Map;

public class d_2 {
    public I0.y_2 o;
    public I0.X0_2 C;
    public NodeMap B;
    public boolean D;

    /**
     * Every method throws here; Compose's manager does the work.
     */
    public boolean d() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    public NodeMap b() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    public void k(Node node, I0.X0_2 previous) {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    public void i(Node node, I0.X0_2 previous) {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    public void j(int id, String text) {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    /** SemanticsNode: g is its id, d its unmerged configuration. */
    public static class Node {
        public int g;
        public Config d;
    }

    /** SemanticsConfiguration: iterable over its entries, o the map behind them. */
    public static class Config implements Iterable<Map.Entry<Object, Object>> {
        public Map<Object, Object> o;

        @Override
        public Iterator<Map.Entry<Object, Object>> iterator() {
            return o.entrySet().iterator();
        }
    }

    /** IntObjectMap: a metadata words, b keys, c values; e get, h set, a clear. */
    public static class NodeMap {
        public long[] a;
        public int[] b;
        public Object[] c;

        public Object e(int key) {
            throw new UnsupportedOperationException("Compose internal stand-in");
        }

        public void h(int key, Object value) {
            throw new UnsupportedOperationException("Compose internal stand-in");
        }

        public void a() {
            throw new UnsupportedOperationException("Compose internal stand-in");
        }
    }
}
