/* Stand-in: Google Play services' OnConnectionFailedListener, which ThemeUtils' buildClient only
   passes on. No job of the app runs it. */
package api;

public interface ConnectionFailedListener {
}
