/* Stand-in: the IME action signal sent on the text field's channel. */
package input;

public final class ChannelSignal {
    public final int code;

    public ChannelSignal(int code) {
        this.code = code;
    }
}
