package databinding

import android.widget.CompoundButton
import android.widget.ScrollView
import com.google.android.material.progressindicator.LinearProgressIndicator

/** Views of dialog_import_messages. */
class ImportDialogBinding(
    val root: ScrollView,
    val importMmsCheckbox: CompoundButton,
    val importProgress: LinearProgressIndicator,
    val importSmsCheckbox: CompoundButton,
    val layoutType: Int,
)
