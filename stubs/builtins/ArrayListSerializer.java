/* Stand-in: kotlinx.serialization's ArrayListSerializer. DispatchLambda kind 19 writes the export list through it; the writing hands on to the app's own JSON writer (Gson, app.models.MessageBackup.encodeList), so import reads what export writes.. */
package builtins;

import java.io.IOException;
import java.util.List;

import app.models.MessageBackup;

public class ArrayListSerializer implements serialization.KSerializer {
    public final serialization.KSerializer element;

    public ArrayListSerializer(serialization.KSerializer element) {
        this.element = element;
    }

    /** Writes the list as one JSON array to the encoder's stream. */
    @SuppressWarnings("unchecked")
    public void serialize(jsonwriter.StreamingEncoder encoder, Object value) throws IOException {
        // Ignores element, which kotlinx uses for each item.
        MessageBackup.encodeList((List<? extends MessageBackup>) value, encoder.composer.writer.stream);
    }
}
