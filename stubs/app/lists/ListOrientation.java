/* Stand-in: Compose foundation's Orientation; compile only, no job of the app runs it. */
package app.lists;

public enum ListOrientation { Vertical, Horizontal }
