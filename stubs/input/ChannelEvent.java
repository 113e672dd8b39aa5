/* Stand-in: a Compose key/IME event with its code. */
package input;

public class ChannelEvent {
    public int code;
}
