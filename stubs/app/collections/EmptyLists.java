/* Stand-in: Kotlin's EmptyList; compile only, no job of the app runs it. */
package app.collections;

public final class EmptyLists {
    public static final EmptyLists INSTANCE = new EmptyLists();
}
