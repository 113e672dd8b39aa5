/* Stand-in: Glide's Options, as ComponentHolder passes it on. No job of the app runs it. */
package loadoptions;

public final class LoadOptions {
}
