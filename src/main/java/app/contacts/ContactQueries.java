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

    /**
     * Builds a new AppConfig on every call, unlike getBaseConfig, which goes through
     * AppConfig.config.
     */
    public static AppConfig getNumberFilter(Context context) {
        return new AppConfig(context);
    }

    public static ArrayList<BlockedNumber> loadBlockList(Context context) {
        ArrayList<BlockedNumber> blocked = new ArrayList<>();
        // The column order is fixed because the loop below reads by position: 0 is the id, 1 the
        // number as entered, 2 the E.164 form.
        String[] projection = {BlockedNumberContract.BlockedNumbers.COLUMN_ID,
                BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER};
        try (Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, projection, null, null, null)) {
            // The query may return null, and then the list stays empty.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                String normalized = cursor.getString(2);
                // Without an E.164 form the original number stands in for it, so both compares in
                // isAddressBlocked have a number.
                blocked.add(new BlockedNumber(cursor.getLong(0), number, normalized == null ? number : normalized));
            }
        } catch (SecurityException e) {
            // Only the default SMS app may read the list; without the role nothing is blocked.
        }
        return blocked;
    }

    /**
     * An empty list blocks nothing; the first match wins.
     */
    public static boolean isAddressBlocked(Context context, String address, ArrayList<BlockedNumber> blockList) {
        for (BlockedNumber blocked : blockList) {
            // PhoneNumberUtils.compare is a loose match, so either stored form may match an
            // address written another way.
            if (PhoneNumberUtils.compare(address, blocked.number) || PhoneNumberUtils.compare(address, blocked.normalizedNumber)) {
                return true;
            }
        }
        return false;
    }

    /** The phone's contacts' numbers with their names; null when the contacts can't be read. */
    public static Cursor queryContactCursor(Context context) {
        // The column order is fixed: findContactRow reads 0 (number), while lookupName,
        // getNameFromContacts and getContactsWithNumbers read 1 (name), 2 (photo) and 3 (raw
        // contact id) by position.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID};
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
        // The scan moves the shared cursor, so it holds the cursor's lock against another scan. On
        // a match the cursor stays on that row, and getNameFromContacts reads it there. Otherwise
        // it ends past the last row.
        synchronized (contacts) {
            // A linear scan, so each lookup costs one compare per contact row.
            for (int row = 0; contacts.moveToPosition(row); row++) {
                if (PhoneNumberUtils.compare(number, contacts.getString(0))) {
                    return row;
                }
            }
        }
        return -1;
    }

    /** Letter-icon background colours (ARGB, as longs), one list per contact_color_list style (1-4). */
    private static final java.util.List<java.util.List<Long>> LETTER_BACKGROUND_COLORS = java.util.Arrays.asList(
            java.util.Arrays.asList(0xCCD32F2FL, 0xCCC2185BL, 0xCC1976D2L, 0xCC0288D1L, 0xCC0097A7L, 0xCC00796BL,
                    0xCC388E3CL, 0xCC689F38L, 0xCCF57C00L, 0xCCE64A19L),
            java.util.Arrays.asList(0xFF4285F4L, 0xFFDB4437L, 0xFFF4B400L, 0xFF0F9D58L, 0xFFAB47BCL, 0xFF00ACC1L),
            java.util.Arrays.asList(0xFFA5ABB6L, 0xFF8E8E93L, 0xFF7D8591L, 0xFF9AA0A9L),
            java.util.Arrays.asList(0xFFFF6B6BL, 0xFFFFA94DL, 0xFFFFD43BL, 0xFF69DB7CL, 0xFF4DABF7L, 0xFF9775FAL));

    public static AppConfig getBaseConfig(Context context) {
        return AppConfig.config(context);
    }

    public static AppConfig baseConfig(Context context) {
        return AppConfig.config(context);
    }

    public static java.util.List<Long> letterBackgroundColors(Context context) {
        int style = AppConfig.config(context).prefs.getInt("contact_color_list", 2);
        // Styles outside 1..4 fall back to the second list. For example, style 3 picks index 2,
        // while style 0 or 7 picks index 1, the same as the default of 2.
        return LETTER_BACKGROUND_COLORS.get(style >= 1 && style <= 4 ? style - 1 : 1);
    }

    /** "Apply to all apps" needs the shared theme provider. */
    public static boolean canApplyToAll(Context context) {
        return isSharedThemeAvailable(context);
    }

    public static boolean canQuerySharedTheme(Context context) {
        // Non-null only when some installed app serves the shared theme's authority. Flag 0 asks
        // for no extra provider details.
        return context.getPackageManager().resolveContentProvider(
                prefs.SharedThemeContract.CONTENT_URI.getAuthority(), 0) != null;
    }

    public static boolean isSharedThemeAvailable(Context context) {
        return canQuerySharedTheme(context);
    }

    /** The shared theme's first row as values, or null when there is none. */
    public static android.content.ContentValues readSharedTheme(Context context, loader.SharedThemeLoader loader) {
        // A null cursor is allowed here; try-with-resources skips close for it.
        try (Cursor cursor = loader.loadInBackground()) {
            if (cursor != null && cursor.moveToFirst()) {
                android.content.ContentValues values = new android.content.ContentValues();
                // Only the first row is copied; any later rows are ignored.
                android.database.DatabaseUtils.cursorRowToContentValues(cursor, values);
                return values;
            }
        } catch (Exception e) {
            // The provider went away or refused the query: no shared theme.
        }
        return null;
    }

    public static int checkRadix(int radix) {
        // Character.MIN_RADIX and MAX_RADIX are 2 and 36.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static android.graphics.drawable.Drawable getColoredDrawable(android.content.res.Resources resources, int id, int color) {
        // mutate() gives this drawable its own state, so the filter does not tint other drawables
        // loaded from the same resource.
        android.graphics.drawable.Drawable drawable = resources.getDrawable(id, null).mutate();
        drawable.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static android.graphics.drawable.Drawable getThemedColoredDrawable(android.content.res.Resources resources, Context context, int id, int color) {
        // Same as getColoredDrawable, except that theme attributes in the drawable resolve against
        // the context's theme.
        android.graphics.drawable.Drawable drawable = resources.getDrawable(id, context.getTheme()).mutate();
        drawable.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /** Whether tinted text-select handles must be left alone; no device is known to need it. */
    public static boolean isSelectHandleTintUnsupported() {
        return false;
    }

    /** Looks the number up among the contacts off the main thread; hands the name (or null) to the callback on the main thread. */
    public static void lookupName(Context context, String number, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        // The contacts query does not run on the main thread.
        AppConfig.ensureBackgroundThread(() -> {
            String name = null;
            Cursor contacts = queryContactCursor(context);
            if (contacts != null) {
                int row = findContactRow(contacts, number);
                // Moving again makes the read independent of where findContactRow left the cursor.
                if (row >= 0 && contacts.moveToPosition(row)) {
                    name = contacts.getString(1);
                }
                // The cursor is closed before the callback is posted, so the callback gets only
                // the name.
                contacts.close();
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            String found = name;
            // The callback always runs on the main thread, so it may touch views.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.invoke(found));
        });
    }

    /** Set only by a test's own call; the store's answer stands in as unpaid. */
    public static boolean premium = false;

    /**
     * Answers from the static field alone; the context is not read.
     */
    public static boolean isPremium(Context context) {
        return premium;
    }

    /** Shows the message as a toast; length 0 is short, 1 long. */
    public static void showMessage(int length, Context context, String message) {
        // Any length other than Toast.LENGTH_LONG (1) shows short.
        android.widget.Toast.makeText(context, message, length == android.widget.Toast.LENGTH_LONG ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The phone's contacts with numbers, one per contact with all its numbers, for the recipient field. */
    public static ArrayList<com.soltetra.commons.models.SimpleContact> getContactsWithNumbers(Context context) {
        // Keyed by display name and insertion-ordered, so rows that share a name merge into one
        // entry, in cursor order.
        java.util.LinkedHashMap<String, com.soltetra.commons.models.SimpleContact> contacts = new java.util.LinkedHashMap<>();
        Cursor cursor = queryContactCursor(context);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(0);
                    // A row without a name is keyed and shown by its number.
                    String name = cursor.getString(1) == null ? number : cursor.getString(1);
                    com.soltetra.commons.models.SimpleContact contact = contacts.get(name);
                    if (contact == null) {
                        // The raw contact id fills both id fields; a missing photo becomes "".
                        contact = new com.soltetra.commons.models.SimpleContact(cursor.getInt(3), cursor.getInt(3), name,
                                cursor.getString(2) == null ? "" : cursor.getString(2), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                        contacts.put(name, contact);
                    }
                    contact.getPhoneNumbers().add(new com.soltetra.commons.models.PhoneNumber(number, 0, "", number, false));
                }
            } finally {
                // Closes the cursor even when reading a row throws.
                cursor.close();
            }
        }
        return new ArrayList<>(contacts.values());
    }
    /**
     * Runs the query and hands each row to callback; the cursor is closed after. A failed query
     * hands no rows (showErrors logs it; defaults: Kotlin's mask of left-out arguments, unused here).
     */
    public static void queryCursor(Context context, android.net.Uri uri, String[] projection, String selection,
            String[] selectionArgs, boolean showErrors, kotlin.jvm.functions.Function1 callback, int defaults) {
        // A missing provider gives a null cursor and no rows.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            while (cursor != null && cursor.moveToNext()) {
                callback.invoke(cursor);
            }
        } catch (RuntimeException e) {
            if (showErrors) {
                android.util.Log.w("ContactQueries", "query of " + uri + " failed", e);
            }
        }
    }

    /** A short or long toast with the string. */
    public static void toast(Context context, int messageId, int length) {
        // The length goes to Toast unchanged: 0 is short and 1 is long.
        android.widget.Toast.makeText(context, messageId, length).show();
    }

    /** A toast with the failure's message. */
    public static void showErrorToast(Context context, Exception e) {
        // String.valueOf gives the exception's class name and message, or "null".
        android.widget.Toast.makeText(context, context.getString(com.soltetra.sms.mms.rcs.R.string.error_prefix, String.valueOf(e)), android.widget.Toast.LENGTH_LONG).show();
    }

    /** Compose's Density(1f) as compose/runtime/slots/ComposeHelpers names it; compile only, nothing runs it. */
    public static app.input.InputSpec defaultInput() {
        return null;
    }
}
