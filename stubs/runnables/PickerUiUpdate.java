/* Stand-in: the file picker's UI update run on the main thread; compile only: a DispatchLambda kind that no job of the app runs. */
package runnables;

import android.net.Uri;

public class PickerUiUpdate implements Runnable {
    public PickerUiUpdate(Uri uri, data.PickerState state, picker.FilePicker picker, app.binding.LoadingBinding binding, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
