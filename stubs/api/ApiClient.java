/* Stand-in: Google Play services' Api.Client, the client that ThemeUtils' buildClient (the merged
   AbstractClientBuilder) returns. No job of the app builds one. */
package api;

public interface ApiClient {
}
