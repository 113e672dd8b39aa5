/* Stand-in: datatransport's creation context (folded into WrappedValue). No job of the app runs it. */
package support;

public interface SupportContext {
}
