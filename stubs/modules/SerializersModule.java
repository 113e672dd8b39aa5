/* Stand-in: kotlinx.serialization's SerializersModule (the default, empty one). */
package modules;

public class SerializersModule {
}
