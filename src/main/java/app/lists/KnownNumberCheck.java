package app.lists;

import android.database.Cursor;

import app.actions.ContactsHelper;
import app.contacts.ContactQueries;

import com.soltetra.commons.models.SimpleContact;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged callback over loaded contacts. Kind 5 is the number filter: it tells the next step
 * whether the number belongs to one of the contacts or is in the contacts cursor.
 */
public final class KnownNumberCheck implements Function1<ArrayList<SimpleContact>, Unit> {
    public final Function1<Object, Object> next;
    public final ContactsHelper source;
    public final Cursor contacts;
    public final String number;
    public final int kind;

    /**
     * The raw Function1 is taken as Function1<Object, Object>, so the unchecked assignment is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    public KnownNumberCheck(Function1 next, ContactsHelper source, Cursor contacts, String number, int kind) {
        this.next = next;
        this.source = source;
        this.contacts = contacts;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(ArrayList<SimpleContact> loaded) {
        // Any other kind never calls next.
        if (kind == 5) {
            // A null cursor finds no row, so only the loaded contacts can make the number known.
            boolean known = ContactQueries.findContactRow(contacts, number) >= 0;
            for (SimpleContact contact : loaded) {
                // Once known, the remaining contacts are not checked.
                known = known || contact.doesContainPhoneNumber(number);
            }
            next.invoke(known);
        }
        return Unit.INSTANCE;
    }
}
