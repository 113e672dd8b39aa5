/* Stand-in: vinnie's VObjectWriter. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package vobject;

public class VObjectWriter {
    public boolean caretEncoding;
    public syntax.SyntaxStyle syntaxStyle;
    public escaping.CharacterSet allowedChars;
}
