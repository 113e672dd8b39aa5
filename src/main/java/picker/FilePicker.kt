package picker

import activities.BaseActivity

/** The file picker dialog's state: the folder shown, its activity and whether hidden files show. */
open class FilePicker(@JvmField val activity: BaseActivity, @JvmField var path: String, @JvmField var showHidden: Boolean) {
    /** The items listed for [path], as the last listing delivered them. */
    @JvmField var items: ArrayList<models.FileDirItem> = ArrayList()
}
