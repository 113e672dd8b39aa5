/* Stand-in: the compiler's when-mapping table over HandleType. */
package selection;

public final class SelectionWhenMappings {
    public static final int[] BY_HANDLE_TYPE = {1, 2, 3};

    private SelectionWhenMappings() {
    }
}
