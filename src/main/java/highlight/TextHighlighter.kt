/*
 * Builds a coloured copy of a text for search results: each case-insensitive match of the search
 * string gets a colour span.
 */
package highlight

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextHighlighter {
    /** The text with each occurrence of [searched] (ignoring case) in the colour. */
    @JvmStatic
    fun highlight(text: String, color: Int, searched: String): SpannableString {
        val spannable = SpannableString(text)
        // An empty search would match at the same index forever, so the uncoloured copy is
        // returned.
        if (searched.isEmpty()) return spannable
        var start = text.indexOf(searched, 0, true)
        while (start >= 0) {
            val end = start + searched.length
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes at the end of the match, so matches never overlap: "aa" in "aaa"
            // colours only 0 to 2.
            start = text.indexOf(searched, end, true)
        }
        return spannable
    }
}
