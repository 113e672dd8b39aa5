/* Stand-in: Compose UI's SemanticsProperties (an internal view of it) under its obfuscated name;
   v is the Text key. DispatchTask kind 14 reads it. No job of the app runs it. */
package O0;

public final class q_2 {
    public static final Object v = "Text";

    private q_2() {
    }
}
