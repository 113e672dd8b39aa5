/* Stand-in: the text field's command channel (kotlinx Channel.trySend). */
package textfield;

public class Channel {
    /**
     * Queues nothing here, unlike kotlinx's trySend.
     */
    public Object send(Object element) {
        return element;
    }
}
