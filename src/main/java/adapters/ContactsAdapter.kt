package adapters

import android.app.Activity
import com.soltetra.commons.models.SimpleContact

/** The contact picker's rows (bound by ItemBinderLambda kind 21); the adapter part comes with its screen. */
class ContactsAdapter(
    @JvmField val activity: Activity,
    @JvmField val contacts: ArrayList<SimpleContact>,
    @JvmField val textColor: Int,
    @JvmField val fontSize: Float,
)
