/* Stand-in: Material 3's TopAppBarState (its height offset limit); compile only, no job of the app runs
   it. */
package app.ui.compose;

public class OffsetHolder {
    public FloatCell offset;

    public interface FloatCell {
        float getFloat();

        void setFloat(float value);
    }
}
