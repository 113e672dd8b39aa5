/* Stand-in: kotlinx.serialization's StreamingJsonEncoder. DispatchLambda kind 19 writes the export list through it; the writing hands on to the app's own JSON writer (Gson, app.models.MessageBackup.encodeList), so import reads what export writes.. */
package jsonwriter;

import java.io.IOException;

public class StreamingEncoder {
    public final encoding.Composer composer;
    public final json.JsonImpl json;
    public final WriteMode mode;

    /**
     * modeReuseCache is ignored; the library caches the encoder there.
     */
    public StreamingEncoder(encoding.Composer composer, json.JsonImpl json, WriteMode mode, StreamingEncoder[] modeReuseCache) {
        this.composer = composer;
        this.json = json;
        this.mode = mode;
    }

    public void encodeSerializableValue(builtins.ArrayListSerializer serializer, Object value) throws IOException {
        serializer.serialize(this, value);
    }
}
