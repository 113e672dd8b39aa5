/* Stand-in: Room's RoomOpenHelper.Delegate under the obfuscated name that the generated open
   delegate extends; it is the real Delegate, handing each hook on to the obfuscated method. */
package a4;

import F3.E_2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import j2.b;

public abstract class e_2 extends RoomOpenHelper.Delegate {
    public e_2(int version) {
        super(version);
    }

    /** createAllTables */
    public abstract void a(b database);

    /** dropAllTables */
    public abstract void b(b database);

    /** onCreate */
    public abstract void h(b database);

    /** onOpen */
    public abstract void i(b database);

    /** onPreMigrate */
    public abstract void j(b database);

    /** onValidateSchema */
    public abstract E_2 k(b database);

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        a(new b(database));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        b(new b(database));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        h(new b(database));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        i(new b(database));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        j(new b(database));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        E_2 result = k(new b(database));
        return new RoomOpenHelper.ValidationResult(result.a, result.b);
    }
}
