package app.ui.bindings;

import android.view.View;

/** Typed view references of the export dialog: its two options and its progress bar. */
public final class ExportDialogBinding {
    public final View root;

    public final View includeBackgroundCheckbox;

    public final View includeRecycleBinCheckbox;

    public final View dialogProgress;

    public ExportDialogBinding(View root, View includeBackgroundCheckbox, View includeRecycleBinCheckbox,
                               View dialogProgress) {
        this.root = root;
        this.includeBackgroundCheckbox = includeBackgroundCheckbox;
        this.includeRecycleBinCheckbox = includeRecycleBinCheckbox;
        this.dialogProgress = dialogProgress;
    }
}
