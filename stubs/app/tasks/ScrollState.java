/* Stand-in: Compose foundation's ScrollState; compile only, no job of the app runs it. */
package app.tasks;

public class ScrollState {
}
