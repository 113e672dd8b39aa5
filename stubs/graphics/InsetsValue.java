/* Stand-in: androidx.core's Insets (of platform Insets). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package graphics;

public class InsetsValue {
    public final android.graphics.Insets insets;

    private InsetsValue(android.graphics.Insets insets) {
        this.insets = insets;
    }

    public static InsetsValue of(android.graphics.Insets insets) {
        return new InsetsValue(insets);
    }

    @Override
    public String toString() {
        return String.valueOf(insets);
    }
}
