/* Stand-in: kotlinx.serialization's ObjectSerializer. */
package serializers;

public class ObjectTypeSerializer {
}
