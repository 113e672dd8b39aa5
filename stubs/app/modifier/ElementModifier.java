/* Stand-in: Compose's Modifier.then(element); compile only, no job of the app runs it. */
package app.modifier;

public final class ElementModifier implements ui.Modifier {
    public ElementModifier(Object element) {
    }
}
