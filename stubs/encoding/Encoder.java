/* Stand-in: kotlinx.serialization's Encoder. */
package encoding;

public interface Encoder {
    Object getSerializersModule();
}
