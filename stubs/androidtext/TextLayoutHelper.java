/* Stand-in: Compose's android text layout helper. */
package androidtext;

public class TextLayoutHelper {
}
