/* Stand-in: Glide's GroupedLinkedMap.LinkedEntry. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package bitmap;

public class LinkedEntry {
    public final Object key;
    public java.util.List values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
