/* Stand-in for the phone's own providers, which Robolectric lacks: the SMS store
   (content://sms, with its inbox and sent boxes), the threads and their canonical addresses
   (content://mms-sms/threadID, /conversations, /canonical-addresses) and the blocked numbers
   (content://com.android.blockednumber/blocked) and the MMS store (content://mms, its parts at
   content://mms/part, whose data are files opened through openFile, and content://mms/<id>/addr),
   kept in one SQLite database with the columns the app reads. The start and the tests register it
   under those authorities. */
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public final class TelephonyProvider extends ContentProvider {
    public static final String[] AUTHORITIES = {"sms", "mms-sms", "com.android.blockednumber", "mms"};
    private static final int SMS = 1, SMS_BOX = 2, SMS_ID = 3, THREAD_ID = 4, CONVERSATIONS = 5, ADDRESSES = 6, BLOCKED = 7,
            MMS = 8, MMS_ID = 9, PART = 10, PART_ID = 11, MMS_ADDR = 12, MMS_PART = 13;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("sms", null, SMS);
        MATCHER.addURI("sms", "#", SMS_ID);
        MATCHER.addURI("sms", "*", SMS_BOX);
        MATCHER.addURI("mms-sms", "threadID", THREAD_ID);
        MATCHER.addURI("mms-sms", "conversations", CONVERSATIONS);
        MATCHER.addURI("mms-sms", "canonical-addresses", ADDRESSES);
        MATCHER.addURI("com.android.blockednumber", "blocked", BLOCKED);
        MATCHER.addURI("mms", null, MMS);
        MATCHER.addURI("mms", "#", MMS_ID);
        MATCHER.addURI("mms", "part", PART);
        MATCHER.addURI("mms", "part/#", PART_ID);
        MATCHER.addURI("mms", "#/addr", MMS_ADDR);
        MATCHER.addURI("mms", "#/part", MMS_PART);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "telephony.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                        + " date INTEGER, date_sent INTEGER DEFAULT 0, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0,"
                        + " status INTEGER DEFAULT -1, type INTEGER, subject TEXT, body TEXT, sub_id INTEGER DEFAULT -1,"
                        + " locked INTEGER DEFAULT 0, protocol TEXT, service_center TEXT)");
                db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
                db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, recipient_ids TEXT,"
                        + " date INTEGER DEFAULT 0, message_count INTEGER DEFAULT 0, snippet TEXT, read INTEGER DEFAULT 1)");
                db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY AUTOINCREMENT, original_number TEXT, e164_number TEXT)");
                // MMS: the messages (date in seconds), their parts (data in a file, _data) and addresses.
                db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER,"
                        + " msg_box INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1,"
                        + " st INTEGER DEFAULT 0, m_type INTEGER, sub TEXT, ct_t TEXT)");
                db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, seq INTEGER DEFAULT 0,"
                        + " ct TEXT, name TEXT, cid TEXT, cl TEXT, text TEXT, _data TEXT)");
                db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, address TEXT,"
                        + " type INTEGER, charset INTEGER DEFAULT 106)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String table(int match) {
        switch (match) {
            case SMS:
            case SMS_BOX:
            case SMS_ID:
                return "sms";
            case CONVERSATIONS:
                return "threads";
            case ADDRESSES:
                return "canonical_addresses";
            case BLOCKED:
                return "blocked";
            case MMS:
            case MMS_ID:
                return "pdu";
            case PART:
            case PART_ID:
            case MMS_PART:
                return "part";
            case MMS_ADDR:
                return "addr";
            default:
                throw new IllegalArgumentException("Unknown URI");
        }
    }

    /** The where clause that narrows a box or a row of the SMS store. */
    private static String where(Uri uri, int match, String selection) {
        String narrow = null;
        if (match == SMS_ID || match == MMS_ID || match == PART_ID) {
            narrow = "_id = " + ContentUris.parseId(uri);
        } else if (match == MMS_ADDR) {
            narrow = "msg_id = " + Long.parseLong(uri.getPathSegments().get(0));
        } else if (match == MMS_PART) {
            narrow = "mid = " + Long.parseLong(uri.getPathSegments().get(0));
        } else if (match == SMS_BOX) {
            // Only the inbox (1) and sent (2) boxes are known here. Any other box, such as draft
            // or outbox, narrows to type 0 and so matches no stored text, where the phone uses 3
            // for draft and 4 for outbox.
            int type = "inbox".equals(uri.getLastPathSegment()) ? 1 : "sent".equals(uri.getLastPathSegment()) ? 2 : 0;
            narrow = "type = " + type;
        }
        if (narrow == null) {
            return selection;
        }
        return selection == null ? narrow : "(" + selection + ") AND " + narrow;
    }

    /** The thread of a set of addresses (their ids, sorted, in recipient_ids), made when it does not exist yet. */
    private long threadFor(SQLiteDatabase db, List<String> addresses) {
        TreeSet<Long> addressIds = new TreeSet<>();
        for (String address : addresses) {
            try (Cursor cursor = db.query("canonical_addresses", new String[]{"_id"}, "address = ?", new String[]{address}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    addressIds.add(cursor.getLong(0));
                } else {
                    ContentValues values = new ContentValues();
                    values.put("address", address);
                    addressIds.add(db.insert("canonical_addresses", null, values));
                }
            }
        }
        String recipientIds = TextUtils.join(" ", addressIds);
        try (Cursor cursor = db.query("threads", new String[]{"_id"}, "recipient_ids = ?",
                new String[]{recipientIds}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("recipient_ids", recipientIds);
        return db.insert("threads", null, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int match = MATCHER.match(uri);
        if (match == THREAD_ID) {
            long threadId = threadFor(db, uri.getQueryParameters("recipient"));
            return db.rawQuery("SELECT ? AS _id", new String[]{String.valueOf(threadId)});
        }
        // With no sortOrder, rows come back in no promised order, whereas the phone's SMS store
        // falls back on date DESC.
        return db.query(table(match), projection, where(uri, match, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // No insert, update or delete here announces a change to content observers, unlike the
        // phone's providers, which notify them.
        SQLiteDatabase db = helper.getWritableDatabase();
        int match = MATCHER.match(uri);
        ContentValues row = new ContentValues(values);
        if (match == SMS_BOX && !row.containsKey("type")) {
            // An insert into any box but inbox gives type 2 (sent), so a text put in the draft box
            // is stored as sent, unlike the phone's SMS store.
            row.put("type", "inbox".equals(uri.getLastPathSegment()) ? 1 : 2);
        }
        if (match == SMS || match == SMS_BOX) {
            if (!row.containsKey("thread_id") || row.getAsLong("thread_id") == null || row.getAsLong("thread_id") <= 0) {
                row.put("thread_id", threadFor(db, Collections.singletonList(row.getAsString("address"))));
            }
            long id = db.insert("sms", null, row);
            db.execSQL("UPDATE threads SET date = ?, snippet = ?, read = ?, message_count = message_count + 1 WHERE _id = ?",
                    new Object[]{row.getAsLong("date"), row.getAsString("body"), row.getAsInteger("read"), row.getAsLong("thread_id")});
            return ContentUris.withAppendedId(Uri.parse("content://sms"), id);
        }
        if (match == MMS_ADDR || match == MMS_PART) {
            row.put(match == MMS_ADDR ? "msg_id" : "mid", Long.parseLong(uri.getPathSegments().get(0)));
        }
        if (match == MMS_PART || match == PART) {
            long id = db.insert("part", null, row);
            if (!row.containsKey("text")) {
                // Part data lives in a file, read and written through openFile(content://mms/part/<id>).
                ContentValues data = new ContentValues();
                data.put("_data", new File(getContext().getFilesDir(), "mms_parts/PART_" + id).getAbsolutePath());
                db.update("part", data, "_id = ?", new String[]{String.valueOf(id)});
            }
            return ContentUris.withAppendedId(Uri.parse("content://mms/part"), id);
        }
        if (match == MMS) {
            long id = db.insert("pdu", null, row);
            // As on a phone, an MMS gives its thread its subject as snippet.
            db.execSQL("UPDATE threads SET date = ?, snippet = ?, read = ?, message_count = message_count + 1 WHERE _id = ?",
                    new Object[]{row.getAsLong("date") * 1000, row.getAsString("sub"), row.getAsInteger("read"), row.getAsLong("thread_id")});
            return ContentUris.withAppendedId(Uri.parse("content://mms"), id);
        }
        return ContentUris.withAppendedId(uri, db.insert(table(match), null, row));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != PART_ID) {
            throw new FileNotFoundException(uri.toString());
        }
        try (Cursor cursor = helper.getReadableDatabase().query("part", new String[]{"_data"}, "_id = ?",
                new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
            if (!cursor.moveToFirst() || cursor.getString(0) == null) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        int count = helper.getWritableDatabase().update(table(match), values, where(uri, match, selection), selectionArgs);
        refreshThreads(match, false);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        int count = helper.getWritableDatabase().delete(table(match), where(uri, match, selection), selectionArgs);
        refreshThreads(match, true);
        return count;
    }

    /**
     * After a change to the SMS store: a thread is read when all its texts are; a delete drops emptied
     * threads and gives the others their newest text left as snippet and date.
     */
    private void refreshThreads(int match, boolean dropEmpty) {
        // Only changes to the SMS store refresh threads here. MMS and other changes leave a
        // thread's read flag, count and snippet as they were, while the phone's database updates
        // threads for both through triggers.
        if (match != SMS && match != SMS_BOX && match != SMS_ID) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("UPDATE threads SET read = NOT EXISTS (SELECT 1 FROM sms WHERE sms.thread_id = threads._id AND sms.read = 0),"
                + " message_count = (SELECT COUNT(*) FROM sms WHERE sms.thread_id = threads._id)"
                + " + (SELECT COUNT(*) FROM pdu WHERE pdu.thread_id = threads._id)");
        if (dropEmpty) {
            db.execSQL("DELETE FROM threads WHERE message_count = 0");
            db.execSQL("UPDATE threads SET snippet = (SELECT body FROM sms WHERE sms.thread_id = threads._id ORDER BY date DESC LIMIT 1),"
                    + " date = (SELECT MAX(date) FROM sms WHERE sms.thread_id = threads._id)"
                    + " WHERE EXISTS (SELECT 1 FROM sms WHERE sms.thread_id = threads._id)");
        }
    }

    @Override
    public String getType(Uri uri) {
        // Gives no MIME type, where the phone's SMS and MMS providers return one for each kind of
        // URI.
        return null;
    }
}
