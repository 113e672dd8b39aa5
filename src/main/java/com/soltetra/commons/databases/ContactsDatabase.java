package com.soltetra.commons.databases;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import e2.m_2;

/** The app's local contacts database (local_contacts.db): its contacts and groups. */
public abstract class ContactsDatabase extends m_2 {
    /** The one shared instance. */
    public static ContactsDatabase instance;

    /** Version 2 gave contacts a photo URI. */
    public static final Migration firstMigration = new Migration(1, 2) {
        // Room chains these one-step migrations, so a version-1 file runs all three in order.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A NOT NULL column needs a default so that SQLite can add it to existing rows.
            database.execSQL("ALTER TABLE contacts ADD COLUMN photo_uri TEXT NOT NULL DEFAULT ''");
        }
    };

    /** Version 3 gave contacts a ringtone. */
    public static final Migration secondMigration = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Unlike the other two, this column may be null; the default fills the existing rows.
            database.execSQL("ALTER TABLE contacts ADD COLUMN ringtone TEXT DEFAULT ''");
        }
    };

    /** Version 4 gave contacts their relations. */
    public static final Migration thirdMigration = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE contacts ADD COLUMN relations TEXT NOT NULL DEFAULT ''");
        }
    };
}
