/* Stand-in: Compose's LegacyTextFieldState (content, layout and command channel). */
package textfield;

public class TextFieldState {
    public Channel channel = new Channel();
    public TextContent textContent;
    public TextLayoutHolder layoutHolder;
    public state.State selectionStart;
    public state.State selectionEnd;
    public long lastOffset;
    public dialogs.SharedWriter paint;

    /**
     * Throws; Compose yields the layout proxy or null.
     */
    public LayoutResultProxy current() {
        throw new UnsupportedOperationException();
    }

    public TextLayoutHolder getLayoutHolder() {
        return layoutHolder;
    }
}
