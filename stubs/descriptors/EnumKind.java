/* Stand-in: kotlinx.serialization's SerialKind.ENUM. */
package descriptors;

public final class EnumKind {
    public static final EnumKind INSTANCE = new EnumKind();

    private EnumKind() {
    }
}
