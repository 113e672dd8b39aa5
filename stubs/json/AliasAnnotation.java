/* Stand-in: kotlinx.serialization's JsonNames annotation. */
package json;

public interface AliasAnnotation {
    String[] names();
}
