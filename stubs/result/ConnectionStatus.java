/* Stand-in: Google Play services' ConnectionResult (folded into WrappedValue). No job of the app runs it. */
package result;

public final class ConnectionStatus {
    public int code;
}
