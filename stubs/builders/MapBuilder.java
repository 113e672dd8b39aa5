/* Stand-in: Kotlin's kotlin.collections.builders.MapBuilder (build and size). */
package builders;

public class MapBuilder {
    public int size;

    /**
     * Returns this still mutable; Kotlin's build makes the builder read-only.
     */
    public MapBuilder build() {
        return this;
    }
}
