/* Stand-in: the file picker's storage-access helpers that DispatchLambda kinds 14 and 16 call (their callers are not in
   the build); the ones that storage.StorageKt holds hand on to it, the rest are compile only. */
package storage;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class StorageHelpers {
    public static List supportedImageExtensions;

    private StorageHelpers() {
    }

    public static String getStorageId(Context context, String path) {
        return StorageKt.INSTANCE.getStorageRootId(context, path);
    }

    public static String getTreeUri(Context context, String path) {
        return StorageKt.INSTANCE.getTreeUriString(context, path);
    }

    public static void setTreeUri(Context context, String path, String uri) {
        throw new UnsupportedOperationException();
    }

    public static String getDocumentId(Context context, String path) {
        return StorageKt.INSTANCE.getDocumentId(context, path);
    }

    public static int countChildren(Context context, String storageId, Uri treeUri, String documentId, boolean showHidden) {
        return StorageKt.INSTANCE.getChildrenCount(context, storageId, treeUri, documentId, showHidden);
    }

    public static Uri getDocumentUri(Context context, String path) {
        throw new UnsupportedOperationException();
    }

    public static boolean documentExists(Context context, String path) {
        throw new UnsupportedOperationException();
    }

    public static void createDirectory(Context context, String path) {
        throw new UnsupportedOperationException();
    }
}
