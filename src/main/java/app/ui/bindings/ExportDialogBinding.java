/*
 * Holds the six views of the export dialog, handed in once through the constructor and kept in
 * public final fields, so each reference is fixed for the binding's life; the binding itself
 * neither reads nor changes them.
 */
package app.ui.bindings;

import android.view.View;

/**
 * Typed view references of the export dialog (dialog_export_messages).
 */
public final class ExportDialogBinding {
    public final View root;

    public final View fileName;

    public final View exportSmsCheckbox;

    public final View exportMmsCheckbox;

    public final View includeRecycleBinCheckbox;

    public final View dialogProgress;

    public ExportDialogBinding(View root, View fileName, View exportSmsCheckbox, View exportMmsCheckbox,
                               View includeRecycleBinCheckbox, View dialogProgress) {
        this.root = root;
        this.fileName = fileName;
        this.exportSmsCheckbox = exportSmsCheckbox;
        this.exportMmsCheckbox = exportMmsCheckbox;
        this.includeRecycleBinCheckbox = includeRecycleBinCheckbox;
        this.dialogProgress = dialogProgress;
    }
}
