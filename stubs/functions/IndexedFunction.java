/* Stand-in: a merged Kotlin lambda picked by an int. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package functions;

public class IndexedFunction {
    public IndexedFunction(int kind, Object target) {
    }
}
