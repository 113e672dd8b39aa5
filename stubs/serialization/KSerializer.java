/* Stand-in: kotlinx.serialization's KSerializer, as a type that serializers are handed on by. */
package serialization;

public interface KSerializer {
}
