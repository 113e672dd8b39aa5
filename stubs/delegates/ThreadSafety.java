/* Stand-in: Kotlin's LazyThreadSafetyMode. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package delegates;

public enum ThreadSafety {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
