/* Stand-in: Compose's MovableContentStateReference (key, parameter and slot). */
package state;

public class Record {
    public Key key;
    public Object data;
    public Object slot;
}
