/* Stand-in: a Compose ModifierNodeElement. */
package modifier;

public class ModifierElement {
}
