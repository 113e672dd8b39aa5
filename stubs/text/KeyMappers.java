/* Stand-in: Compose foundation's default key mapping's shortcut predicate (folded into WrappedValue's type 22). No job of the app runs it. */
package text;

public final class KeyMappers {
    public static final Object DEFAULT = null;
}
