/*
 * Serves the app's composed MMS files by name from one cache folder. uriFor builds a content uri
 * from a file name, and openFile turns such a uri back into that file. Every other provider
 * operation returns nothing.
 */
package mms;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Hands the phone the MMS files the app writes in cache/mms (content://AUTHORITY/<name>), for
 * SmsManager.sendMultimediaMessage to read.
 */
public final class MmsFileProvider extends ContentProvider {
    /**
     * uriFor builds every uri from this authority, so requests reach this provider only under the
     * same registered authority.
     */
    public static final String AUTHORITY = "com.soltetra.sms.mms.rcs.mmsfiles";

    /** The folder of the files handed out. */
    public static File folder(android.content.Context context) {
        // Each call creates the folder when absent, so both the writer and openFile can count on
        // it existing.
        File folder = new File(context.getCacheDir(), "mms");
        folder.mkdirs();
        return folder;
    }

    public static Uri uriFor(File file) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.getName()).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the last path segment is used, so a uri from uriFor maps back to the file of that
        // name.
        File file = new File(folder(getContext()), uri.getLastPathSegment());
        if (!file.exists()) {
            throw new FileNotFoundException(uri.toString());
        }
        // The mode string, such as "r", becomes the open flags, so the caller gets the access it
        // asks for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Query, insert, delete and update do nothing; files are reached only through openFile.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports the MMS PDU type, since each file here is a composed message.
        return "application/vnd.wap.mms-message";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
