package details

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.Toast

/** Long press on a details button (kinds 0 and 1): names what the button does. */
class DetailsLongClickListener(val activity: Activity, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Uses a TextView's text, else the content description. With neither, returning false
        // leaves the press unconsumed.
        val label = (view as? TextView)?.text ?: view.contentDescription ?: return false
        Toast.makeText(activity, label, Toast.LENGTH_SHORT).show()
        return true
    }
}
