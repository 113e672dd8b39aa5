/* Stand-in: Compose's IntrinsicMeasurable; compile only, no job of the app runs it. */
package app.layout;

public interface IntrinsicMeasurable {
    int maxIntrinsicWidth(int height);
}
