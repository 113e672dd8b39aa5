/* Stand-in: Kotlin's Pair as one of WrappedValue's provider kinds holds it. No job of the app runs it. */
package wiring;

public final class ComponentPair {
    public Object first, second;
}
