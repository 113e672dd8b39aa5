/* Stand-in: Google Play services' ConnectionCallbacks, which ThemeUtils' buildClient only passes on.
   No job of the app runs it. */
package api;

public interface ConnectionCallbacks {
}
