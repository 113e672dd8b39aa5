/* Stand-in: kotlinx.collections.immutable's ImmutableList. */
package immutable;

public interface ImmutableList {
}
