@file:JvmName("Views")

package views

import android.app.Activity
import android.util.TypedValue
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, not INVISIBLE, so the hidden view takes no space in the layout.
    visibility = View.GONE
}

fun View.showIf(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.hideIf(hidden: Boolean) {
    if (hidden) hide() else show()
}

/** Gives a list row the theme's selectable item background (the ripple and selected state). */
fun View.applyItemBackground(activity: Activity) {
    val value = TypedValue()
    // resolveRefs is true, so resourceId names the drawable rather than another theme attribute.
    activity.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    setBackgroundResource(value.resourceId)
}
