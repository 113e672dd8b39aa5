/* Stand-in: kotlinx.serialization's PolymorphicSerializer (its base class). */
package serialization;

import reflect.KotlinClass;

public class PolymorphicSerializer {
    public KotlinClass baseClass;
}
