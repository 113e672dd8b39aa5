// Stand-in: kotlinx.collections.immutable's ImmutableList under the name ItemBinderLambda uses;
// any read-only Kotlin list serves.
package immutable

typealias ReadOnlyList<E> = List<E>
