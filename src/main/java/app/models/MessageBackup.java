/*
 * Base class of the export entries, with JSON export and import through Gson. encodeList writes a
 * list of SmsBackup and MmsBackup entries as one array. decodeList reads it back and picks the
 * subclass for each entry from its backupType string. It turns the Gson parse and shape errors it
 * catches into SerializationException, so callers handle one exception type.
 */
package app.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.SerializationException;

/** One message of an export file: "backupType" tells an SMS entry from an MMS one. */
public abstract class MessageBackup {
    /**
     * One shared Gson instance; Gson is thread-safe, so encoding and decoding may run at the same
     * time.
     */
    private static final Gson GSON = new Gson();

    public final String backupType;

    protected MessageBackup(String backupType) {
        this.backupType = backupType;
    }

    /** Writes the messages as one JSON array. */
    public static void encodeList(List<? extends MessageBackup> messages, OutputStream out) throws IOException {
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        GSON.toJson(messages, writer);
        // Flushes but does not close, so the caller still owns out. Without the flush, characters
        // held in the writer's buffer could be lost.
        writer.flush();
    }

    /** Reads an export file; an empty file is an empty list, anything but an array of messages a SerializationException. */
    public static List<MessageBackup> decodeList(InputStream in) {
        List<MessageBackup> messages = new ArrayList<>();
        try {
            JsonElement root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            // An empty input, or the literal null, parses to JsonNull, which gives the empty list.
            if (root.isJsonNull()) {
                return messages;
            }
            // A top-level object or primitive throws IllegalStateException here, which is rethrown
            // below as SerializationException.
            JsonArray array = root.getAsJsonArray();
            for (JsonElement element : array) {
                JsonObject entry = element.getAsJsonObject();
                JsonElement kind = entry.get("backupType");
                // The comparison is case-sensitive. For example, {"backupType":"mms"} becomes an
                // MmsBackup, while a missing key or a value such as "MMS" throws and ends the
                // whole import, with no partial list returned.
                if (kind != null && "mms".equals(kind.getAsString())) {
                    messages.add(GSON.fromJson(entry, MmsBackup.class));
                } else if (kind != null && "sms".equals(kind.getAsString())) {
                    messages.add(GSON.fromJson(entry, SmsBackup.class));
                } else {
                    throw new SerializationException("Unknown message kind", null);
                }
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            // Keeps the Gson exception as the cause.
            throw new SerializationException(e.getMessage(), e);
        }
        return messages;
    }
}
