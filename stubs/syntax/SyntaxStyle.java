/* Stand-in: vinnie's SyntaxStyle. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package syntax;

public enum SyntaxStyle {
    OLD,
    NEW
}
