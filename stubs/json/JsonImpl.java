/* Stand-in: kotlinx.serialization's JsonImpl (a Json made from a configuration). */
package json;

public class JsonImpl extends Json {
    public JsonImpl(JsonConfiguration configuration, modules.SerializersModule serializersModule) {
        super(configuration, serializersModule);
    }
}
