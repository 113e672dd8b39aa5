/*
 * Keeps one ScaleState reference, fixed at construction, as layoutState.
 */
package app.ui.compose;

public final class LayoutStateHolder {
    public final ScaleState layoutState;

    public LayoutStateHolder(ScaleState scaleState) {
        this.layoutState = scaleState;
    }
}
