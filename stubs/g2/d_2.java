/* Stand-in: Room's TableInfo.Index under the obfuscated name that the generated schema check
   builds; it holds the real Index. */
package g2;

import androidx.room.util.TableInfo;

import java.util.List;

public final class d_2 {
    public final TableInfo.Index index;

    public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
