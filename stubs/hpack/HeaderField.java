/* Stand-in: OkHttp's HPACK Header (folded into WrappedValue). No job of the app runs it. */
package hpack;

import bytes.ByteSequence;

public final class HeaderField {
    public ByteSequence name, value;
}
