/* Stand-in: ez-vcard's Utf8Writer. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package writers;

public class Utf8Writer extends java.io.OutputStreamWriter {
    public Utf8Writer(java.io.OutputStream out, java.nio.charset.Charset charset) {
        super(out, charset);
    }
}
