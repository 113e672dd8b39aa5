/* Stand-in: OkHttp 2's Headers (get). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package input;

public class Headers {
    public String get(String name) {
        // Always null here, whatever headers were set.
        return null;
    }
}
