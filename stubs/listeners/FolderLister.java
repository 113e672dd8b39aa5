/* Stand-in: the file picker's folder lister (context, hidden-files switch); compile only: a DispatchLambda kind that no job of the app runs. */
package listeners;

import android.content.Context;

public class FolderLister {
    public Context context;
    public boolean showAllFilesAndFolders;
}
