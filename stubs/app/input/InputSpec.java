/* Stand-in: Compose's Density; compile only, no job of the app runs it. */
package app.input;

public class InputSpec {
}
