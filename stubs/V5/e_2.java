/* Stand-in: Room's DBUtil under the obfuscated name that the generated open delegate calls. */
package V5;

import androidx.room.util.DBUtil;

import j2.b;

public final class e_2 {
    private e_2() {
    }

    /** DBUtil.dropFtsSyncTriggers */
    public static void m(b database) {
        DBUtil.dropFtsSyncTriggers(database.getDatabase());
    }
}
