package app.database.schema;

import androidx.room.RoomDatabase;

/** A callback added to one of the app's Room databases; the open delegate runs its hooks. */
public abstract class DatabaseCallback extends RoomDatabase.Callback {
}
