/* Stand-in: kotlinx.collections.immutable's PersistentList.Builder. */
package immutable;

public interface PersistentListBuilder {
}
