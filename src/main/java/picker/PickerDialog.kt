package picker

import app.coroutines.work.MultiTaskLambda

/** The file picker dialog; refresh lists its folder again. */
class PickerDialog(@JvmField val picker: FilePicker) {
    companion object {
        @JvmStatic
        fun refresh(dialog: PickerDialog) {
            // Each refresh starts a new listing task of kind 21 over the picker.
            MultiTaskLambda(21, dialog.picker).invoke()
        }
    }
}
