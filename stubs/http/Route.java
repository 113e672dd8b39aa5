/* Stand-in: OkHttp 2's Route (proxy). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class Route {
    public java.net.Proxy proxy = java.net.Proxy.NO_PROXY;
}
