/* Stand-in: Compose foundation's traverse key of bring-into-view parents (an internal), which
   ThemeUtils.requestBringIntoView looks up. No job of the app runs it. */
package relocation;

public final class BringIntoViewKeys {
    public static final Object TRAVERSE_KEY = "androidx.compose.foundation.relocation.BringIntoViewParent";

    private BringIntoViewKeys() {
    }
}
