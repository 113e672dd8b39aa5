package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.schema.DatabaseOpenDelegate;

import com.soltetra.sms.mms.rcs.databases.MessagesDatabase_Impl;

/**
 * One step of the messages database's upgrade chain; step picks the step, as in a merged class.
 * What each step changed is not known beyond the final schema, so every step creates the tables
 * and indices of that schema that are still missing (each statement is IF NOT EXISTS).
 */
public final class SchemaMigration extends Migration {
    public final int step;

    /**
     * Room picks this migration by its start and end versions.
     */
    public SchemaMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Every step runs the same statements. Being IF NOT EXISTS, they change nothing over
        // tables and indices already present.
        new DatabaseOpenDelegate((MessagesDatabase_Impl) null).createAllTables(database);
    }
}
