@file:JvmName("Formatting")

package extras

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Date

/**
 * The timestamp (ms) as text in the user's date and time format: only the time for today; other
 * days show the date, with the time unless [hideTimeOnOtherDays]; the year shows only for other
 * years unless [showYear].
 */
fun Long.asDate(context: Context, hideTimeOnOtherDays: Boolean, showYear: Boolean): String {
    val date = Date(this)
    val time = DateFormat.getTimeFormat(context).format(date)
    if (DateUtils.isToday(this)) return time
    val thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    val year = java.util.Calendar.getInstance().apply { timeInMillis = this@asDate }.get(java.util.Calendar.YEAR)
    val day = if (showYear || year != thisYear) {
        DateFormat.getDateFormat(context).format(date)
    } else {
        DateUtils.formatDateTime(context, this, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
    }
    return if (hideTimeOnOtherDays) day else "$day, $time"
}

/** A byte count as text: "0 B", "512 B", "1.5 kB", "2.3 MB"... */
fun Long.formatSize(): String {
    if (this <= 0) return "0 B"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    val group = (Math.log10(toDouble()) / Math.log10(1024.0)).toInt().coerceAtMost(units.size - 1)
    val value = this / Math.pow(1024.0, group.toDouble())
    return if (group == 0) "$this B" else String.format(java.util.Locale.getDefault(), "%.1f %s", value, units[group])
}
