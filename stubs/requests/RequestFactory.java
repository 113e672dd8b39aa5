/* Stand-in: an unidentified request factory. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package requests;

public final class RequestFactory {
    public static Object create(android.content.Context context, long id, String value, Object extra, int mode,
            boolean enabled, String name, String tag) {
        return null;
    }
}
