/* Stand-in: androidx.sqlite's SupportSQLiteDatabase under the obfuscated name that the generated
   open delegate takes; it wraps the real database and hands every call on to it. */
package j2

import androidx.sqlite.db.SupportSQLiteDatabase

class b(val database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database {
    /** SupportSQLiteDatabase.execSQL */
    fun h(sql: String) = database.execSQL(sql)
}
