package com.soltetra.commons.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.database.schema.DatabaseOpenDelegate;

import java.util.HashMap;

/** Room's implementation of the contacts database; the shared open delegate serves it as variant 0. */
public final class ContactsDatabase_Impl extends ContactsDatabase {
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Observers are notified of changes to the contacts and groups tables; there are no shadow
        // tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "contacts", "groups");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // On open, Room compares this identity hash with the one stored in the database to detect
        // a schema mismatch.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseOpenDelegate(this), "2111dd29af746f78a9f3db5c1d715084");
        return new FrameworkSQLiteOpenHelper(config.context, config.name, openHelper, false, false);
    }
}
