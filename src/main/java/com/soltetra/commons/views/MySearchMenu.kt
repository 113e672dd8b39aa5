package com.soltetra.commons.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.soltetra.sms.mms.rcs.R

/** The main screen's search bar: a field whose text changes are handed to [onSearchTextChanged]. */
class MySearchMenu(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The view is built in code rather than inflated, so the search bar always holds exactly this
     * one field, sized to its full width.
     */
    val searchField = EditText(context)
    var onSearchTextChanged: ((String) -> Unit)? = null

    init {
        searchField.setHint(R.string.search)
        searchField.setSingleLine()
        addView(searchField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit, including setText(""), so clearing the field also
                // reports an empty text. A null Editable is reported as "".
                onSearchTextChanged?.invoke(s?.toString() ?: "")
            }
        })
    }

    companion object {
        /** Clears the field, as when the search closes. */
        @JvmStatic
        fun update(menu: MySearchMenu) {
            // Through the watcher above, this reports "" to onSearchTextChanged.
            menu.searchField.setText("")
        }
    }
}
