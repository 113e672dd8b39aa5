/*
 * Turns one argument into an effect chosen by the branch number fixed at construction, all against
 * the shared output list. The cursor branches (0, 1 and the default) read columns of the cursor's
 * current row and append one entry to the list, so a caller invokes it once per row and reads the
 * list afterwards. Branches 2 to 5 and 9 walk the list and pass each element, with the scope
 * argument, to a static helper of O_2. Branch 6 maps a list position to the stored blocked
 * number's id, and branch 8 forwards its argument to every function held in the list.
 */
package app.actions;

import app.blocking.BlockedNumber;
import app.cursor.CursorUtils;
import app.models.MmsAddress;
import app.models.SmsBackup;

import F0.O_2;
import F0.P;

import android.database.Cursor;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CursorCollector extends Lambda implements Function1 {
    /**
     * Values 0 to 9 select an explicit case in invoke; any other value falls to the default case,
     * which collects "_id" values.
     */
    public final int branch;
    /**
     * The cursor branches append to this list, so it must be mutable and owned by the caller; the
     * other branches only read it.
     */
    public final List output;

    public CursorCollector(int branch, List output) {
        // Declares an arity of one to the Kotlin lambda base class, which matches the single
        // argument that invoke takes.
        super(1);
        this.branch = branch;
        this.output = output;
    }

    @Override
    public final Object invoke(Object object) {
        // Each call handles one argument: a cursor row, a scope object, a list index or a value to
        // forward, depending on the branch.
        Cursor cursor;
        switch (branch) {
            case 0:
                cursor = (Cursor) object;
                // A null cursor throws here, before any column is read.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                String address = CursorUtils.getString(cursor, "address");
                int type = CursorUtils.getInt(cursor, "type");
                int charset = CursorUtils.getInt(cursor, "charset");
                // A null "address" column throws before anything is added, so the list never
                // receives a partial entry.
                Intrinsics.checkNotNull(address);
                this.output.add(new MmsAddress(type, address, charset));
                return Unit.INSTANCE;
            case 1:
                cursor = (Cursor) object;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                long subscriptionId = CursorUtils.getLong(cursor, "sub_id");
                String smsAddress = CursorUtils.getString(cursor, "address");
                // Body, protocol and service_center may be null; only the address is checked
                // before the entry is built.
                String body = CursorUtils.getStringOrNull(cursor, "body");
                long date = CursorUtils.getLong(cursor, "date");
                long dateSent = CursorUtils.getLong(cursor, "date_sent");
                int locked = CursorUtils.getInt(cursor, "locked");
                String protocol = CursorUtils.getStringOrNull(cursor, "protocol");
                int read = CursorUtils.getInt(cursor, "read");
                int status = CursorUtils.getInt(cursor, "status");
                int smsType = CursorUtils.getInt(cursor, "type");
                String serviceCenter = CursorUtils.getStringOrNull(cursor, "service_center");
                Intrinsics.checkNotNull(smsAddress);
                // The arguments follow the order of the SmsBackup constructor, so a new column
                // must be inserted at its matching position.
                this.output.add(new SmsBackup(subscriptionId, smsAddress, body, date, dateSent, locked, protocol, read, status, smsType, serviceCenter));
                return Unit.INSTANCE;
            case 2:
                O_2 scope = (O_2) object;
                List<P> list = this.output;
                int size = list.size();
                // The size is read once before the loop, and each element is fetched by index.
                for (int i = 0; i < size; i++) {
                    O_2.g(scope, list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                O_2 scope2 = (O_2) object;
                List<P> list2 = this.output;
                int size2 = list2.size();
                for (int i = 0; i < size2; i++) {
                    O_2.d(scope2, list2.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 4:
                O_2 scope3 = (O_2) object;
                List<P> list3 = this.output;
                int size3 = list3.size();
                for (int i = 0; i < size3; i++) {
                    O_2.f(scope3, list3.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 5:
                O_2 scope4 = (O_2) object;
                List<P> list4 = this.output;
                // getLastIndex is size minus one, which is -1 for an empty list, so the loop is
                // skipped then. With three elements lastIndex is 2 and indexes 0, 1 and 2 are
                // visited, the same order as case 4.
                int lastIndex = CollectionsKt.getLastIndex(list4);
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        O_2.f(scope4, list4.get(index), 0, 0);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // A position outside the list makes get throw IndexOutOfBoundsException.
                int position = ((Number) object).intValue();
                BlockedNumber blockedNumber = (BlockedNumber) this.output.get(position);
                Intrinsics.checkNotNullParameter(blockedNumber, "blockedNumber");
                // Unlike the other branches, this one returns a value, the boxed id, instead of
                // Unit.
                return blockedNumber.id;
            case 7:
                // The element at the index is looked up and then ignored, and the result is always
                // null. An index outside the list still throws.
                this.output.get(((Number) object).intValue());
                return null;
            case 8:
                List list5 = this.output;
                int size4 = list5.size();
                // Every element is cast to Function1 and called with the same argument, in list
                // order. An element that is not a function throws ClassCastException.
                for (int i = 0; i < size4; i++) {
                    ((Function1) list5.get(i)).invoke(object);
                }
                return Unit.INSTANCE;
            case 9:
                O_2 scope5 = (O_2) object;
                List<P> list6 = this.output;
                int size5 = list6.size();
                for (int i = 0; i < size5; i++) {
                    O_2.d(scope5, list6.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                cursor = (Cursor) object;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // The id is boxed as a Long and appended, so the list ends with one id per row
                // visited.
                Long id = CursorUtils.getLong(cursor, "_id");
                this.output.add(id);
                return Unit.INSTANCE;
        }
    }
}
