/* Stand-in: the options of an unidentified request client. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package requests;

public class RequestOptions {
    public String name;
    public String tag;

    public boolean isEnabled() {
        return false;
    }
}
