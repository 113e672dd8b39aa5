/* Stand-in: kotlinx.serialization's SerializationException (the library is not in the build; the
   backups are read with Gson, which reports a malformed file as this). */
package kotlinx.serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
