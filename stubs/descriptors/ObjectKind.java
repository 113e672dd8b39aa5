/* Stand-in: kotlinx.serialization's StructureKind.OBJECT. */
package descriptors;

public final class ObjectKind {
    public static final ObjectKind INSTANCE = new ObjectKind();

    private ObjectKind() {
    }
}
