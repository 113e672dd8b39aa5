/* Stand-in: ez-vcard's VCardWriter. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package vcardio;

public class VCardWriter {
    public boolean addProdId;
    public boolean strict;
    public java.util.TimeZone timezone;
    public int count;
    public vcard.VCardVersion targetVersion;
    public vobject.VObjectWriter vobjectWriter = new vobject.VObjectWriter();

    /**
     * Writer ignored; nothing is ever written.
     */
    public VCardWriter(java.io.Writer writer, vcard.VCardVersion version) {
        this.targetVersion = version;
    }

    public void write(vcard.VCard card) throws java.io.IOException {
    }

    public void flush() throws java.io.IOException {
    }
}
