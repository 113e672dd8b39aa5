/* Stand-in: ez-vcard's VCard (version). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package vcard;

public class VCard {
    public VCardVersion version;
}
