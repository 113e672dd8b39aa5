/* Stand-in: Compose UI's SemanticsNodeWithAdjustedBounds (an internal) under its obfuscated name;
   a is the node. DispatchTask kind 14 reads it. No job of the app runs it. */
package I0;

public class Y0_2 {
    public k0.d_2.Node a;
}
