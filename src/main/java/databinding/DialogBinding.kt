package databinding

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText

/**
 * Views of two dialog layouts: [layoutType] 7 is dialog_delete_confirmation (title, skip checkbox), 0 is
 * dialog_create_new_folder (folder name, folder path).
 */
class DialogBinding(val root: View, val first: View, val second: View, val layoutType: Int) {
    /**
     * The folder dialog form fixes layoutType at 0, with first as the name field and second as the
     * path.
     */
    constructor(root: LinearLayout, folderName: TextInputEditText, folderPath: TextInputEditText) :
        this(root, folderName, folderPath, 0)
}
