/* Stand-in: Compose foundation's AndroidLegacyPlatformTextInputServiceAdapter (the node it holds).
   Compile only: no job of the app runs it. */
package app.core;

public class TextInputAdapter {
    public TextInputModifierNode inputNode;

    public void unregisterNode(TextInputModifierNode node) {
        throw new UnsupportedOperationException("Compose foundation internal");
    }
}
