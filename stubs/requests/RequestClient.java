/* Stand-in: an unidentified request client (context and options). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package requests;

public class RequestClient {
    public android.content.Context context;
    public RequestOptions options = new RequestOptions();
}
