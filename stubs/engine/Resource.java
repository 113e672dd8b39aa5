/* Stand-in: Glide's Resource, with the member ComponentHolder calls. No job of the app runs it. */
package engine;

public interface Resource {
    Object get();
}
