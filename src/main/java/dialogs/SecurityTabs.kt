/*
 * Builds the pager and its tab strip in init, then keeps each page told whether it is the current
 * one. The adapter makes one page per entry of types and picks the page's kind from that type.
 * Code pages gather taps in a buffer, then hash and compare them on OK; the fingerprint page
 * reports straight to onResult. Success only calls onResult, and SecurityDialog closes its dialog
 * from that callback.
 */
package dialogs

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.actions.DispatchTask
import app.tasks.LambdaTask
import app.ui.bindings.PagerLayoutBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.soltetra.commons.activities.AppLockActivity
import com.soltetra.commons.views.FingerprintTab
import com.soltetra.sms.mms.rcs.R
import pager.PagerHolder
import pager.TabViewHolder
import views.SelectableTab
import java.security.MessageDigest

/**
 * The app password's tabs in a pager: pattern (type 0), PIN (type 1) and, where the phone can
 * check one, fingerprint (type 2). With [requiredHash] empty a code is set (entered twice);
 * otherwise the entered code must match it. [showTabIndex] -1 shows every tab, else only that
 * type. Success hands (hash, type, true) to [onResult].
 */
class SecurityTabs(
    private val activity: Activity,
    private val requiredHash: String,
    showTabIndex: Int,
    private val onResult: (String, Int, Boolean) -> Unit,
) {
    val binding: PagerLayoutBinding
    val types: List<Int>

    init {
        val root = activity.layoutInflater.inflate(R.layout.dialog_security, null) as ConstraintLayout
        binding = PagerLayoutBinding(root, root.findViewById(R.id.security_pager))
        // The fingerprint tab is offered only if a weak-or-stronger biometric can be used now, so
        // a phone with none enrolled does not get it.
        val fingerprint = BiometricManager.from(activity)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        // Example: showTabIndex -1 on a phone without a fingerprint gives [0, 1], two pages;
        // showTabIndex 1 gives [1], the PIN page alone.
        types = if (showTabIndex >= 0) listOf(showTabIndex) else listOfNotNull(0, 1, if (fingerprint) 2 else null)
        binding.pager.adapter = Adapter()
        val tabs = root.findViewById<TabLayout>(R.id.security_tabs)!!
        // Titles come from the type at each position, not from the position, so a lone PIN page is
        // still titled PIN.
        TabLayoutMediator(tabs, binding.pager) { tab, position -> tab.setText(TITLES[types[position]]) }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = markActiveTab()
        })
    }

    /** Tells each tab whether it is the pager's current one (LambdaTask kind 14 on the lock screen). */
    fun markActiveTab() {
        if (activity is AppLockActivity) {
            LambdaTask(PagerHolder(binding.pager), 14, activity).invoke()
            return
        }
        // ViewPager2 keeps its pages in a RecyclerView that is its first child. Pages not yet
        // created are missed here, and their later bind marks them.
        val list = binding.pager.getChildAt(0) as RecyclerView
        for (index in types.indices) {
            (list.findViewHolderForAdapterPosition(index)?.itemView as? SelectableTab)?.setActive(binding.pager.currentItem == index)
        }
    }

    private inner class Adapter : RecyclerView.Adapter<TabViewHolder>() {
        override fun getItemCount() = types.size
        /**
         * The view type is the page's type (0, 1 or 2), so onCreateViewHolder knows which page to
         * build.
         */
        override fun getItemViewType(position: Int) = types[position]
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
            val tab = if (viewType == 2) fingerprintTab() else CodePage(viewType)
            tab.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return TabViewHolder(tab)
        }

        override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
            // Deferred until after the bind, when markActiveTab can find the holder by its
            // position.
            holder.itemView.post { markActiveTab() }
        }
    }

    /**
     * A pattern (nine dots, each once, in the order tapped) or a PIN (digits) and OK. Setting one
     * asks for it twice; checking compares its hash.
     */
    private inner class CodePage(private val type: Int) : SelectableTab(activity) {
        /**
         * Holds the keys tapped since the last clear; for a pattern these are the digits 1-9 by
         * dot position.
         */
        private val code = StringBuilder()
        /**
         * Hash of the first entry while a new code is being set twice; null before that and after
         * a mismatch.
         */
        private var firstEntry: String? = null
        private val prompt = TextView(activity)
        private val display = TextView(activity)

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            prompt.setText(PROMPTS[type])
            addView(prompt)
            display.textSize = 24f
            addView(display)
            val keys = GridLayout(activity)
            keys.columnCount = 3
            // A PIN pad has twelve keys in four rows of three, with a bottom row of blank, 0,
            // blank; the blank keys are disabled below. A pattern has only the nine dots.
            val labels = if (type == 0) (1..9).map { "\u25CF" } else (1..9).map { "$it" } + listOf("", "0", "")
            labels.forEachIndexed { index, label ->
                val key = Button(activity)
                key.text = label
                key.id = KEY_IDS[index]
                key.isEnabled = label.isNotEmpty()
                key.setOnClickListener {
                    val value = if (type == 0) "${index + 1}" else label
                    // A pattern dot counts only once, so tapping dots 1, 5, 1, 9 gives "159". PIN
                    // digits may repeat.
                    if (type == 1 || !code.contains(value)) {
                        code.append(value)
                        display.text = "\u2022".repeat(code.length)
                    }
                }
                keys.addView(key)
            }
            addView(keys)
            val ok = Button(activity)
            ok.id = R.id.security_confirm
            ok.setText(R.string.ok)
            ok.setOnClickListener { confirm() }
            addView(ok)
        }

        private fun confirm() {
            // Both kinds need at least four keys; a shorter entry is dropped with a toast.
            if (code.length < MIN_LENGTH[type]) {
                Toast.makeText(activity, TOO_SHORT[type], Toast.LENGTH_SHORT).show()
                return clear()
            }
            val hash = hashOf(code.toString())
            when {
                // With a stored hash the entry is only checked: a match succeeds, and anything
                // else leaves the page open for another try.
                requiredHash.isNotEmpty() && hash == requiredHash -> onResult(hash, type, true)
                requiredHash.isNotEmpty() -> Toast.makeText(activity, WRONG[type], Toast.LENGTH_SHORT).show()
                // When setting a code, the first entry is kept and the user is asked again. A
                // matching second entry succeeds; a different one starts over from the first
                // prompt.
                firstEntry == null -> {
                    firstEntry = hash
                    prompt.setText(REPEAT[type])
                }
                firstEntry == hash -> onResult(hash, type, true)
                else -> {
                    firstEntry = null
                    prompt.setText(PROMPTS[type])
                    Toast.makeText(activity, MISMATCH[type], Toast.LENGTH_SHORT).show()
                }
            }
            // Every outcome empties the entry, success included.
            clear()
        }

        private fun clear() {
            code.setLength(0)
            display.text = ""
        }
    }

    /** The fingerprint tab, enabled by DispatchTask kind 15 when a fingerprint is enrolled; a recognised finger succeeds. */
    private fun fingerprintTab() = FingerprintTab(activity).also {
        // The fingerprint gives no code, so it reports an empty hash with type 2.
        it.onAuthenticated = { onResult("", 2, true) }
        DispatchTask(15, it).run()
    }

    companion object {
        private val TITLES = intArrayOf(R.string.pattern, R.string.pin, R.string.fingerprint)
        /**
         * Indexed by type. The 0 entries for type 2 are never read, since a CodePage is only built
         * for other view types.
         */
        private val PROMPTS = intArrayOf(R.string.insert_pattern, R.string.enter_pin, 0)
        private val REPEAT = intArrayOf(R.string.repeat_pattern, R.string.repeat_pin, 0)
        private val WRONG = intArrayOf(R.string.wrong_pattern, R.string.wrong_pin, 0)
        private val MISMATCH = intArrayOf(R.string.repeat_pattern_mismatch, R.string.repeat_pin_mismatch, 0)
        private val TOO_SHORT = intArrayOf(R.string.pattern_too_short, R.string.pin_too_short, 0)
        private val MIN_LENGTH = intArrayOf(4, 4, 0)
        /**
         * In key order: the nine digit keys, then the bottom row. The pattern uses only the first
         * nine ids.
         */
        private val KEY_IDS = intArrayOf(
            R.id.security_key_1, R.id.security_key_2, R.id.security_key_3, R.id.security_key_4, R.id.security_key_5,
            R.id.security_key_6, R.id.security_key_7, R.id.security_key_8, R.id.security_key_9, R.id.security_key_blank_1,
            R.id.security_key_0, R.id.security_key_blank_2,
        )

        /** The stored form of a pattern or PIN: its SHA-256 in lower-case hex. */
        @JvmStatic
        fun hashOf(code: String): String =
            MessageDigest.getInstance("SHA-256").digest(code.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
