/* Stand-in: vinnie's AllowedCharacters. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package escaping;

public class CharacterSet {
}
