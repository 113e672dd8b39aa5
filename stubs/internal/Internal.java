/* Stand-in: OkHttp 2's Internal.instance (closeIfOwnedBy, recycle). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package internal;

public class Internal {
    public static Internal instance = new Internal();

    /**
     * Both do nothing here, unlike OkHttp.
     */
    public void closeIfOwnedBy(http.Connection connection, Object owner) throws java.io.IOException {
    }

    public void recycle(Object pool, http.Connection connection) {
    }
}
