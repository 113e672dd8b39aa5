/* Stand-in: Compose foundation's InsetsPaddingModifierElement; compile only, no job of the app runs it. */
package app.insets;

public final class InsetsPaddingElement {
    public InsetsPaddingElement(int kind, InsetsSpec insets) {
    }
}
