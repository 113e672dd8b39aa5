/* Stand-in: Compose's IntrinsicMeasureScope (a Density); compile only, no job of the app runs it. */
package app.layout;

public interface IntrinsicMeasureScope {
    int dpToPx(float dp);

    int unitToPx(long sp);
}
