/* Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper (its settings). */
package sqlite;

import android.content.Context;

public class OpenHelperFactory {
    public Context context;
    public String name;
    public Object callback;
    public boolean useWriteAheadLogging;
}
