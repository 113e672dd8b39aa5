/* Stand-in: Compose foundation's FlingBehavior; compile only, no job of the app runs it. */
package app.lists;

public class ListCallbacks {
}
