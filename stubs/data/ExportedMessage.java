/* Stand-in: the serializer that kotlinx.serialization generates for the export file's message entry (the app's app.models.MessageBackup); DispatchLambda kind 19 only wraps it in an ArrayListSerializer. */
package data;

public final class ExportedMessage {
    public static final Companion Companion = new Companion();

    private static final serialization.KSerializer SERIALIZER = new serialization.KSerializer() {
    };

    private ExportedMessage() {
    }

    public static final class Companion {
        public serialization.KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
