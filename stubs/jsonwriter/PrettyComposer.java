/* Stand-in: kotlinx.serialization's ComposerWithPrettyPrint; Json.Default does not pretty-print, so kind 19 does not make one. */
package jsonwriter;

public class PrettyComposer extends encoding.Composer {
    /**
     * json is ignored, so no indent is read from it.
     */
    public PrettyComposer(dialogs.SharedWriter writer, json.JsonImpl json) {
        super(writer);
    }
}
