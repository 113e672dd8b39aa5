/* Stand-in: Compose UI's SemanticsNodeCopy (an internal) under its obfuscated name; a is the copied
   configuration. DispatchTask kind 14 builds and reads it. No job of the app runs it. */
package I0;

public class X0_2 {
    public k0.d_2.Config a;

    public X0_2(k0.d_2.Node node, k0.d_2.NodeMap currentNodes) {
        this.a = node.d;
    }
}
