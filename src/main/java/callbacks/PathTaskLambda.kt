package callbacks

import app.coroutines.work.MultiTaskLambda
import picker.FilePicker
import picker.PickerCallbackLambda

/** Kind 14: once SAF access to the path is granted, the file picker lists it again. */
class PathTaskLambda(
    val picker: FilePicker,
    val path: String,
    val callback: PickerCallbackLambda,
    val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // When access is denied, nothing happens and the picker stays as it was.
        if (granted) {
            MultiTaskLambda(21, picker).invoke()
        }
    }
}
