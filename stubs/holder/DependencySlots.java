/* Stand-in: the seven providers of datatransport's factory (folded into WrappedValue). No job of the app runs it. */
package holder;

public final class DependencySlots {
    public Object first, second, third, fourth, fifth, sixth, seventh;
}
