/* Stand-in: javax.inject's Provider as datatransport (folded into WrappedValue) uses it. No job of the app runs it. */
package provide;

public interface ValueProvider {
    Object get();
}
