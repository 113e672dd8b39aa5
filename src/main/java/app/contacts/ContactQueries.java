package app.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import app.actions.AppConfig;
import app.blocking.BlockedNumber;

import java.util.ArrayList;

/** The phone's contacts and blocked numbers, as an incoming message needs them. */
public final class ContactQueries {
    private ContactQueries() {
    }

    /** The contacts cursor with which the phone's threads are named when the list refreshes. */
    public static Cursor getCursor(Context context) {
        return queryContactCursor(context);
    }

    /** The settings that the search results are shown with. */
    public static AppConfig createSearchConfig(Context context) {
        return new AppConfig(context);
    }

    public static AppConfig getNumberFilter(Context context) {
        return new AppConfig(context);
    }

    public static ArrayList<BlockedNumber> loadBlockList(Context context) {
        ArrayList<BlockedNumber> blocked = new ArrayList<>();
        String[] projection = {BlockedNumberContract.BlockedNumbers.COLUMN_ID,
                BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER};
        try (Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                String normalized = cursor.getString(2);
                blocked.add(new BlockedNumber(cursor.getLong(0), number, normalized == null ? number : normalized));
            }
        } catch (SecurityException e) {
            // Only the default SMS app may read the list; without the role nothing is blocked.
        }
        return blocked;
    }

    public static boolean isAddressBlocked(Context context, String address, ArrayList<BlockedNumber> blockList) {
        for (BlockedNumber blocked : blockList) {
            if (PhoneNumberUtils.compare(address, blocked.number) || PhoneNumberUtils.compare(address, blocked.normalizedNumber)) {
                return true;
            }
        }
        return false;
    }

    /** The phone's contacts' numbers with their names; null when the contacts can't be read. */
    public static Cursor queryContactCursor(Context context) {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI};
        try {
            return context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The row of queryContactCursor whose number is the given one, or -1. */
    public static int findContactRow(Cursor contacts, String number) {
        if (contacts == null) {
            return -1;
        }
        synchronized (contacts) {
            for (int row = 0; contacts.moveToPosition(row); row++) {
                if (PhoneNumberUtils.compare(number, contacts.getString(0))) {
                    return row;
                }
            }
        }
        return -1;
    }
}
