/* Stand-in: Compose's SemanticsConfiguration (isClearingSemantics, isMergingSemanticsOfDescendants). */
package semantics;

public class Flags {
    public boolean enabled;
    public boolean active;
}
