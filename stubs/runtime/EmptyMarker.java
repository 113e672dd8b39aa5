/* Stand-in: the type name the blocked list's files import for Composer.Empty; compile only. */
package runtime;

public final class EmptyMarker {
    private EmptyMarker() {
    }
}
