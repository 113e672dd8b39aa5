/* Stand-in: Compose UI's Placeable under its obfuscated name; compile-only, for CursorCollector's
   layout branches that no job here runs. */
package F0;

public abstract class P {
}
