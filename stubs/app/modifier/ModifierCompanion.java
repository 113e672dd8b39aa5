/* Stand-in: Compose's Modifier.Companion (the empty Modifier); compile only, no job of the app runs it. */
package app.modifier;

public interface ModifierCompanion extends ui.Modifier {
    /**
     * Null here, unlike Compose's Modifier companion, which is an object.
     */
    ModifierCompanion instance = null;
}
