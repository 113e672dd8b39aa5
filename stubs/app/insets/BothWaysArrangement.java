/* Stand-in: Compose foundation's Arrangement.HorizontalOrVertical; compile only, no job of the app runs
   it. */
package app.insets;

public interface BothWaysArrangement extends ItemArrangement {
}
