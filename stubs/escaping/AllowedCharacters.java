/* Stand-in: vinnie's VObjectValidator allowed-character tables (byStyle). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package escaping;

public final class AllowedCharacters {
    public static java.util.Map<Object, Object> byStyle = new java.util.HashMap<>();
}
