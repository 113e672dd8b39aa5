/* Stand-in: a Dagger-style provider of the datatransport runtime (folded into WrappedValue). No job of the app runs it. */
package dependency;

public interface ServiceDependency {
}
