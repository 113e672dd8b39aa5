/* Stand-in: Compose foundation's MappedKeys (folded into WrappedValue). No job of the app runs it. */
package text;

public final class ShortcutKeys {
    public static final long A = 29, C = 31, H = 36, V = 50, X = 52, Y = 53, Z = 54, INSERT = 124, LEFT = 21, RIGHT = 22,
            UP = 19, DOWN = 20, PAGE_UP = 92, PAGE_DOWN = 93, HOME = 122, END = 123, ENTER = 66, BACKSPACE = 67,
            DELETE = 112, PASTE = 279, CUT = 277, COPY = 278, TAB = 61, BACKSLASH = 73;
}
