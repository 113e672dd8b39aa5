/* Stand-in: Compose foundation's Indication; compile only, no job of the app runs it. */
package app.tasks;

public interface IndicationSpec {
}
