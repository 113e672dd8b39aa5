/* Stand-in: kotlinx.serialization's ClassDiscriminatorMode. */
package json;

public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
