/* Stand-in: Gson's UnsafeAllocator (folded into WrappedValue). No job of the app runs it. */
package reflect;

public final class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();

    public Object newInstance(Class<?> type) throws Exception {
        // Runs the no-arg constructor, unlike Gson, which skips constructors entirely.
        return type.getDeclaredConstructor().newInstance();
    }
}
