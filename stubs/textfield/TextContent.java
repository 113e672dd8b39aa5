/* Stand-in: Compose's TransformedText of a text field (its text). */
package textfield;

import text.AnnotatedString;

public class TextContent {
    public AnnotatedString text;
}
