/* Stand-in: Google Play services' OnConnectionFailedListener (folded into WrappedValue). No job of the app runs it. */
package listener;

import result.ConnectionStatus;

public interface FailureListener {
    void onFailure(ConnectionStatus status);
}
