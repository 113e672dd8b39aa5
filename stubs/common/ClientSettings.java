/* Stand-in: Google Play services' ClientSettings, which ThemeUtils' buildClient only passes on.
   No job of the app runs it. */
package common;

public class ClientSettings {
}
