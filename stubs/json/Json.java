/* Stand-in: kotlinx.serialization's Json format (its configuration and module) as DispatchLambda kind 19 reads its fields; Default holds kotlinx.serialization's default settings. */
package json;

public class Json {
    public static final Json Default = new Json(new JsonConfiguration(false, false, false, false, false, true, "    ", false, false,
            "type", false, true, false, false, ClassDiscriminatorMode.POLYMORPHIC), new modules.SerializersModule());

    public final JsonConfiguration configuration;
    public final modules.SerializersModule serializersModule;

    public Json(JsonConfiguration configuration, modules.SerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }
}
