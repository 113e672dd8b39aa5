/* Stand-in: Room's SharedSQLiteStatement as a generated Dao_Impl makes it, one anonymous subclass per kind. Only the
   constructor that ComponentHolder kind 0 calls is here: that DAO's statement is not visible in it. */
package extensions;

import androidx.room.RoomDatabase;

public final class SqlStatement {
    public final RoomDatabase database;
    public final int kind;

    public SqlStatement(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
