/* Stand-in: Compose's LegacyTextFieldState (content, layout and command channel). */
package textfield;

public class TextFieldState {
    public Channel channel = new Channel();
    public TextContent textContent;
    public TextLayoutHolder layoutHolder;

    public TextLayoutHolder getLayoutHolder() {
        return layoutHolder;
    }
}
