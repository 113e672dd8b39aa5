/* Stand-in: the file picker's path helpers; compile only: a DispatchLambda kind that no job of the app runs. */
package paths;

import android.content.Context;

public final class PathExtensions {
    private PathExtensions() {
    }

    public static String getStorageRoot(Context context, String path) {
        throw new UnsupportedOperationException();
    }

    public static String getParentPath(String path) {
        throw new UnsupportedOperationException();
    }

    public static String getFilenameFromPath(String path) {
        throw new UnsupportedOperationException();
    }

    public static String getMimeType(String path) {
        throw new UnsupportedOperationException();
    }
}
