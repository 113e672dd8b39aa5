/* Stand-in: Compose's MovableContent key. */
package state;

public class Key {
}
