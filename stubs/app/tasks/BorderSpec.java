/* Stand-in: Compose foundation's BorderStroke; compile only, no job of the app runs it. */
package app.tasks;

public class BorderSpec {
}
