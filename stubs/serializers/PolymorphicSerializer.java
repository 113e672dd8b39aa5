/* Stand-in: kotlinx.serialization's PolymorphicSerializer (its base class). */
package serializers;

public class PolymorphicSerializer {
    public Object baseClass;
}
