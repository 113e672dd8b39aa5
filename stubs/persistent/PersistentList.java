/* Stand-in: kotlinx.collections.immutable's PersistentList. */
package persistent;

import immutable.ImmutableList;

/**
 * Declares none of the library interface's methods, such as add or builder.
 */
public interface PersistentList extends ImmutableList {
}
