/* Stand-in: androidx.activity's ActivityResultContract.SynchronousResult. */
package contracts;

public class SyncResult {
    public Object value;
}
