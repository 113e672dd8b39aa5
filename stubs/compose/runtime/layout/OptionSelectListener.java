/* Stand-in: Compose's MeasureResult; compile only, no job of the app runs it. */
package compose.runtime.layout;

public interface OptionSelectListener {
    int getMinWidth();

    int getMinHeight();

    java.util.Map getStyles();

    void reset();

    kotlin.jvm.functions.Function1 getCallback();
}
