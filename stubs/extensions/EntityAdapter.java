/* Stand-in: Room's EntityInsertionAdapter as a generated Dao_Impl makes it, one anonymous subclass per kind. Only the
   constructor that ComponentHolder kind 0 calls is here: that DAO's table and INSERT are not visible in it. */
package extensions;

import androidx.room.RoomDatabase;

public final class EntityAdapter {
    public final RoomDatabase database;
    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
