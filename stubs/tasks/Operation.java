/* Stand-in: an unidentified task operation (run) that TaggedValueHolder implements. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package tasks;

public interface Operation {
    Object run();
}
