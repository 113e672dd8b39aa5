/* Stand-in: androidx.core's WindowInsetsAnimationCompat callback holder. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package compat;

public class InsetsCallbackHolder {
    public android.view.View view;

    public InsetsCallbackHolder(int kind, android.view.View view) {
    }
}
