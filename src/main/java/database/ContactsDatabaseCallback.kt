package database

import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.schema.DatabaseCallback

/**
 * On creation of local_contacts.db, starts the local contacts' and groups' ids high, so they never
 * meet the ids of the phone's own contacts and groups.
 */
class ContactsDatabaseCallback : DatabaseCallback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        // sqlite_sequence governs AUTOINCREMENT tables, so the first contact gets id 1000001 and
        // the first group gets 10001.
        db.execSQL("INSERT INTO sqlite_sequence (name, seq) VALUES ('contacts', $FIRST_CONTACT_ID)")
        db.execSQL("INSERT INTO sqlite_sequence (name, seq) VALUES ('groups', $FIRST_GROUP_ID)")
    }

    companion object {
        const val FIRST_CONTACT_ID = 1000000
        const val FIRST_GROUP_ID = 10000
    }
}
