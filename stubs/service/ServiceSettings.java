/* Stand-in: a datatransport runtime dependency (folded into WrappedValue). No job of the app runs it. */
package service;

public interface ServiceSettings {
}
