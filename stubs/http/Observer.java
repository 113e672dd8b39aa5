/* Stand-in: an observer kept in a set by one of WrappedValue's library kinds. No job of the app runs it. */
package http;

public interface Observer {
}
