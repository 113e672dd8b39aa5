/* Stand-in: the export button of the blocked-numbers and blocked-keywords export dialogs; compile only: a DispatchLambda kind that no job of the app runs. */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class ExportClickListener implements View.OnClickListener {
    public ExportClickListener(Object binding, Object exporter, Object callback, AlertDialog dialog, int kind) {
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
