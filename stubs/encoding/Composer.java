/* Stand-in: kotlinx.serialization's JSON Composer (it holds the writer). */
package encoding;

public class Composer {
    public final dialogs.SharedWriter writer;

    public Composer(dialogs.SharedWriter writer) {
        this.writer = writer;
    }
}
