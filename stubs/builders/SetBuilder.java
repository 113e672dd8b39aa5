/* Stand-in: Kotlin's kotlin.collections.builders.SetBuilder (its backing map, the empty set). */
package builders;

public class SetBuilder {
    public static final SetBuilder EMPTY = new SetBuilder();
    public MapBuilder backing = new MapBuilder();
}
