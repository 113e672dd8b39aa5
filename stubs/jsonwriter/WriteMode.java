/* Stand-in: kotlinx.serialization's WriteMode. */
package jsonwriter;

import java.util.Arrays;
import java.util.List;

/**
 * Lacks the library's begin and end characters.
 */
public enum WriteMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ;

    public static final List<WriteMode> ENTRIES = Arrays.asList(values());
}
