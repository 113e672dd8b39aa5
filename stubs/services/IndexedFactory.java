/* Stand-in: a merged Glide FactoryPools.Factory picked by an int. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package services;

public class IndexedFactory {
    public IndexedFactory(int kind) {
    }
}
