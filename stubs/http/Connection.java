/* Stand-in: OkHttp 2's Connection (socket, route, protocol). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class Connection {
    public java.net.Socket socket;
    public Route route;
    public net.Protocol protocol;
}
