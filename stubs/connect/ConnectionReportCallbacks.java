/* Stand-in: a Google Play services connection callback interface (folded into WrappedValue). No job of the app runs it. */
package connect;

import result.ConnectionStatus;

public interface ConnectionReportCallbacks {
    void onReport(ConnectionStatus status);
}
