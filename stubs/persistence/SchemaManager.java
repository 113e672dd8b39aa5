/* Stand-in: datatransport's SchemaManager, which ComponentHolder's get() makes. No job of the app runs it. */
package persistence;

import android.content.Context;

public final class SchemaManager {
    public final int version;
    public final Context context;
    public final String name;

    /**
     * Only keeps its arguments here; datatransport's SchemaManager is a SQLiteOpenHelper over that
     * database.
     */
    public SchemaManager(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
