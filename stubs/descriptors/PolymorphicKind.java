/* Stand-in: kotlinx.serialization's PolymorphicKind. */
package descriptors;

public final class PolymorphicKind {
    public static final PolymorphicKind OPEN = new PolymorphicKind();

    private PolymorphicKind() {
    }
}
