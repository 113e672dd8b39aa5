/* Stand-in: ez-vcard's VCardVersion. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package vcard;

public enum VCardVersion {
    V2_1,
    V3_0,
    V4_0;

    public syntax.SyntaxStyle syntaxStyle;
}
