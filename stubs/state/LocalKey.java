/* Stand-in: a Compose CompositionLocal key. */
package state;

public class LocalKey {
}
