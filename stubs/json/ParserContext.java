/* Stand-in: kotlinx.serialization's Json (its configuration). */
package json;

public class ParserContext {
    public Configuration configuration = new Configuration();

    public static class Configuration {
        public boolean decodeEnumsCaseInsensitive;
    }
}
