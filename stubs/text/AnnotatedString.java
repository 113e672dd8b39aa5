/* Stand-in: Compose's AnnotatedString (its text). */
package text;

public class AnnotatedString {
    public String text = "";
}
