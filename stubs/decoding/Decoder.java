/* Stand-in: kotlinx.serialization's Decoder. */
package decoding;

public interface Decoder {
    Object getSerializersModule();
}
