/*
 * Binds the settings layout once in onCreate and keeps what it shows in line with the stored
 * preferences. onCreate must register the two document launchers first, then inflate and bind the
 * layout, then give each row a listener from app.settings that carries an integer code.
 * setupSettings, run from onResume and from refreshSettings, reads AppConfig and its shared
 * preferences into switch states, summary texts, the visibility of dependent rows and the
 * premium-gated listeners. The recycle bin count arrives later through RecycleBinCountLoader on
 * TaskExecutor. Because every read goes through a new AppConfig, a preference changed elsewhere
 * shows the next time setupSettings runs.
 */
package com.soltetra.sms.mms.rcs.activities

import activities.SimpleActivity
import android.os.Bundle
import android.view.View
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.actions.AppConfig
import app.binding.SettingsBinding
import app.executor.TaskExecutor
import app.settings.RecycleBinCountLoader
import app.settings.ImportExportCallback
import app.settings.SettingsActionClickListener
import app.settings.SettingsClickListener
import app.settings.SettingsItemClickListener
import app.settings.SettingsOptionClickListener
import com.soltetra.sms.mms.rcs.R
import export.ExportMessagesDialog
import features.FeatureGate
import utils.ContextUtils
import viewext.ViewExtensions

/**
 * The settings screen: one row per setting, each tap handled by the listener of app.settings
 * whose code names the row. Switches and summaries are read again whenever the screen shows.
 */
class SettingsActivity : SimpleActivity() {
    /**
     * Set once by bind in onCreate; the setter is private, and reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
        private set

    /** The messages in the recycle bin, as RecycleBinCountLoader last counted them. */
    @JvmField
    var recycleBinMessagesCount = 0

    @JvmField
    var exportDialog: ExportMessagesDialog? = null

    /** Asks for the file to import; its result goes to ImportExportCallback kind 0. */
    @JvmField
    var importLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * A fixed, read-only list of three types: JSON, XML and plain text.
     */
    @JvmField
    val importMimeTypes: List<String> = listOf("application/json", "text/xml", "text/plain")

    /** Asks where to export (CreateDocument, JSON); its result goes to ImportExportCallback kind 1. */
    @JvmField
    var exportSettingsLauncher: ActivityResultLauncher<String>? = null

    /** The store's product ids that the customization screen offers. */
    @JvmField
    val productId = "premium"

    @JvmField
    val subscriptionId = "premium_subscription"

    @JvmField
    val subscriptionYearId = "premium_subscription_year"

    /**
     * A custom getter: each read builds a new AppConfig, so no value is cached between calls and
     * every method sees the preferences as they stand.
     */
    private val config get() = AppConfig(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered before the layout is set and before the activity starts,
        // as the Activity Result API requires; the unchecked casts only adapt ImportExportCallback
        // to the Uri? callback type.
        @Suppress("UNCHECKED_CAST")
        importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), ImportExportCallback(this, 0) as ActivityResultCallback<Uri?>)
        // CreateDocument hands kind 1 the chosen Uri, or null when the picker is cancelled.
        @Suppress("UNCHECKED_CAST")
        exportSettingsLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json"), ImportExportCallback(this, 1) as ActivityResultCallback<Uri?>)
        // Inflated with no parent, set as content, then handed to bind, which must finish before
        // any row lookup, listener or setupSettings touches the binding.
        val root = layoutInflater.inflate(R.layout.activity_settings, null)
        setContentView(root)
        binding = bind(root)
        // Thirty rows with codes 0 to 29 by position; inserting or removing an id renumbers every
        // later row, so settings_use_dividers_holder, code 10 now, would shift.
        val switchRows = intArrayOf(
            R.id.settings_action_on_message_click_holder, R.id.settings_lock_screen_visibility_holder,
            R.id.settings_message_font_size_holder, R.id.settings_colored_contacts_holder, R.id.settings_trash_holder,
            R.id.settings_hide_top_bar_when_scroll_holder, R.id.settings_send_on_enter_holder, R.id.settings_use_english_holder,
            R.id.settings_send_long_message_mms_holder, R.id.settings_send_group_message_mms_holder,
            R.id.settings_use_dividers_holder, R.id.settings_lines_count_holder, R.id.settings_use_relative_date_holder,
            R.id.settings_use_swipe_to_action_holder, R.id.settings_skip_archive_confirmation_holder,
            R.id.settings_unread_indicator_position_holder, R.id.settings_swipe_vibration_holder, R.id.settings_archived_holder,
            R.id.settings_sound_on_outgoing_messages_holder, R.id.settings_enable_delivery_reports_holder,
            R.id.settings_change_colour_top_bar_holder, R.id.settings_material_design3_holder,
            R.id.settings_customize_colors_holder, R.id.settings_copy_number_and_delete_holder,
            R.id.settings_show_sim_selection_dialog_holder, R.id.settings_use_recycle_bin_holder,
            R.id.settings_swipe_right_action_holder, R.id.settings_swipe_ripple_holder,
            R.id.settings_show_character_counter_holder, R.id.settings_unread_at_top_holder
        )
        // The index of each row is its SettingsClickListener code (the last one is the default).
        switchRows.forEachIndexed { code, id -> row(id).setOnClickListener(SettingsClickListener(this, binding, code)) }
        // SettingsItemClickListener codes.
        val itemRows = mapOf(
            0 to R.id.settings_mms_file_size_limit_holder, 1 to R.id.settings_notify_turns_on_screen_holder,
            2 to R.id.settings_color_1_holder, 6 to R.id.settings_contact_color_list_holder,
            10 to R.id.settings_color_2_holder, 12 to R.id.settings_app_password_protection_holder,
            3 to R.id.settings_use_speech_to_text_holder, 4 to R.id.settings_thread_top_style_holder,
            5 to R.id.settings_show_contact_thumbnails_holder, 7 to R.id.settings_manage_blocked_numbers_holder,
            8 to R.id.settings_skip_delete_confirmation_holder, 9 to R.id.settings_use_simple_characters_holder,
            11 to R.id.settings_font_size_holder, 13 to R.id.settings_empty_recycle_bin_holder,
            14 to R.id.settings_color_sim_icons_holder
        )
        // Codes 0 to 14 each appear once; map order does not matter, since each code is passed
        // with its row.
        itemRows.forEach { (code, id) -> row(id).setOnClickListener(SettingsItemClickListener(this, binding, code)) }
        // SettingsActionClickListener codes; 0, 2, 3 and 5 have no row.
        val actionRows = mapOf(
            1 to R.id.settings_import_messages_holder, 6 to R.id.settings_export_messages_holder,
            4 to R.id.settings_customize_notifications_holder, 7 to R.id.settings_language_holder,
            8 to R.id.settings_more_apps_holder, 9 to R.id.settings_filter_messages_holder,
            10 to R.id.settings_purchase_holder, 11 to R.id.purchase_banner
        )
        // Code 11 goes to the purchase banner view itself rather than a holder row, and code 10 to
        // the purchase row; both reach the listener with only this activity.
        actionRows.forEach { (code, id) -> row(id).setOnClickListener(SettingsActionClickListener(this, code)) }
    }

    /**
     * Throws a NullPointerException at once when the id is not in the content view, instead of
     * leaving a row without a listener.
     */
    private fun row(id: Int): View = findViewById<View>(id)!!

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so values changed while it was away show without
        // recreating it.
        setupSettings()
    }

    /** Shows every switch, summary and dependent row as the preferences now stand. */
    fun setupSettings() {
        // The keys and defaults below decide what shows for a key never written: use_dividers and
        // swipe_vibration show on, and every other switch read straight from prefs shows off.
        val prefs = config.prefs
        // Each switch view maps to its state; AppConfig properties and raw preference keys are
        // mixed, so one map covers all of them, and each view appears once, so no entry overwrites
        // another.
        val switches = mapOf(
            binding.settingsHideTopBarWhenScroll to prefs.getBoolean("hide_top_bar_when_scroll", false),
            binding.settingsSendOnEnter to prefs.getBoolean("send_on_enter", false),
            binding.settingsUseEnglish to prefs.getBoolean("use_english", false),
            binding.settingsSendLongMessageMms to prefs.getBoolean("send_long_message_mms", false),
            binding.settingsSendGroupMessageMms to prefs.getBoolean("send_group_message_mms", false),
            binding.settingsUseDividers to prefs.getBoolean("use_dividers", true),
            binding.settingsUseRelativeDate to prefs.getBoolean("use_relative_date", false),
            binding.settingsUseSwipeToAction to config.useSwipeToAction,
            binding.settingsSkipArchiveConfirmation to prefs.getBoolean("skip_archive_confirmation", false),
            binding.settingsSwipeVibration to prefs.getBoolean("swipe_vibration", true),
            binding.settingsSoundOnOutgoingMessages to prefs.getBoolean("sound_on_out_going_messages", false),
            binding.settingsEnableDeliveryReports to prefs.getBoolean("enable_delivery_reports", false),
            binding.settingsChangeColourTopBar to prefs.getBoolean("change_colour_top_bar", false),
            binding.settingsMaterialDesign3 to prefs.getBoolean("material_design3", false),
            binding.settingsCopyNumberAndDelete to prefs.getBoolean("copy_number_and_delete_pref", false),
            binding.settingsShowSimSelectionDialog to prefs.getBoolean("show_sim_selection_dialog", false),
            binding.settingsSwipeRipple to prefs.getBoolean("swipe_ripple", false),
            binding.settingsShowCharacterCounter to prefs.getBoolean("show_character_counter", false),
            binding.settingsUnreadAtTop to prefs.getBoolean("unread_at_top", false),
            binding.settingsAppPasswordProtection to config.isAppPasswordProtectionOn,
            binding.coloredContacts to config.coloredContacts,
            binding.notifyTurnsOnScreen to prefs.getBoolean("notify_turns_on_screen", false),
            binding.useSpeechToText to prefs.getBoolean("use_speech_to_text", false),
            binding.showContactThumbnails to config.showContactThumbnails,
            binding.skipDeleteConfirmation to prefs.getBoolean("skip_delete_confirmation", false),
            binding.useSimpleCharacters to prefs.getBoolean("use_simple_characters", false),
            binding.colorSimIcons to config.colorSimIcons,
            binding.useRecycleBin to config.useRecycleBin
        )
        // Only the switch views are set here; the click listeners sit on the holder rows wired in
        // onCreate, not on these views.
        switches.forEach { (view, checked) -> view.isChecked = checked }

        // Summary texts use the public getters below, which turn stored integers into strings.
        binding.settingsActionOnMessageClick.text = getActionOnMessageClickText()
        // Follows getLockScreenVisibilityText, where the default 1 reads as sender and message.
        binding.settingsLockScreenVisibility.text = getLockScreenVisibilityText()
        binding.settingsMessageFontSize.text = getMessageFontSizeText()
        // The overall font size text comes from ContextUtils rather than from this class.
        binding.settingsFontSize.text = ContextUtils.getFontSizeText(this)
        // Shown as the raw number; with nothing stored it reads 2.
        binding.settingsLinesCount.text = prefs.getInt("lines_count", 2).toString()
        // Only 1, the default, reads as start; any other stored value reads as end.
        binding.settingsUnreadIndicatorPosition.text =
            getString(if (prefs.getInt("unread_indicator_position", 1) == 1) R.string.start else R.string.end)
        // Only 1 reads as small; the default 2 and any other value read as large.
        binding.settingsThreadTopStyle.text =
            getString(if (prefs.getInt("thread_top_style", 2) == 1) R.string.small else R.string.large)
        // Set even while its row is hidden below, so it is current once thumbnails are turned on.
        binding.settingsContactThumbnailsSize.text = getContactThumbnailsSizeText()
        // Nothing stored shows the 600 KB text, from the default 614400 bytes.
        binding.settingsMmsFileSizeLimit.text = getMmsFileSizeLimitText()
        // Swipe rows depend on several preferences together, so their visibility is worked out in
        // setupSwipeActions.
        setupSwipeActions()

        // The colour list row shows only while coloured contacts is on.
        ViewExtensions.beVisibleIf(binding.contactColorListHolder, config.coloredContacts)
        // The icon field is nullable, so a missing icon view skips this; the default 2, like any
        // unlisted value, picks the Android style icon.
        binding.contactColorListIcon?.setImageResource(
            when (prefs.getInt("contact_color_list", 2)) {
                1 -> R.drawable.ic_color_list
                3 -> R.drawable.ic_color_list_ios
                4 -> R.drawable.ic_color_list_arc
                else -> R.drawable.ic_color_list_android
            }
        )
        // The thumbnail size row follows the show thumbnails setting.
        ViewExtensions.beVisibleIf(binding.contactThumbnailsSizeHolder, config.showContactThumbnails)
        // SIM colour rows show only while colouring SIM icons is on; their icons are tinted below
        // either way.
        ViewExtensions.beVisibleIf(binding.simColorsHolder, config.colorSimIcons)
        // SIM colours are read by slot, 1 and 2, the same slots saveColor writes; index 0 is not
        // read here.
        binding.settingsColor1Icon.setColorFilter(config.simIconColors[1])
        binding.settingsColor2Icon.setColorFilter(config.simIconColors[2])

        // The swipe-left action and the thumbnail size are premium choices: locked rows shake.
        val premium = FeatureGate.isAvailable(this)
        // New listeners are made on each resume with the premium flag read just above, so a change
        // in FeatureGate's answer takes effect the next time the screen shows.
        binding.settingsSwipeLeftActionHolder.setOnClickListener(SettingsOptionClickListener(premium, this, binding, 0))
        binding.settingsContactThumbnailsSizeHolder.setOnClickListener(SettingsOptionClickListener(premium, this, binding, 1))

        // The empty-recycle-bin row shows only while the recycle bin is on.
        ViewExtensions.beVisibleIf(binding.recycleBinHolder, config.useRecycleBin)
        // Shows recycleBinMessagesCount at once, which is 0 until something stores a count; with 3
        // it formats the plural for 3.
        binding.deleteCountText.text = resources.getQuantityString(R.plurals.delete_messages, recycleBinMessagesCount, recycleBinMessagesCount)
        // The count is loaded only while the recycle bin is in use; otherwise the hidden row keeps
        // its old text.
        if (config.useRecycleBin) {
            // The loader gets this activity, the binding and code 0, and runs on TaskExecutor, off
            // the UI thread.
            TaskExecutor.execute(RecycleBinCountLoader(this, binding, 0))
        }
    }

    /** Shows the swipe rows while swiping is on, with the chosen actions and their confirmation rows. */
    fun setupSwipeActions() {
        // The three values are read once each, every read through its own new AppConfig.
        val useSwipe = config.useSwipeToAction
        val left = config.swipeLeftAction
        val right = config.swipeRightAction
        // These rows are looked up by id with row(), which throws if one is missing.
        for (id in intArrayOf(R.id.settings_swipe_right_action_holder, R.id.settings_swipe_vibration_holder, R.id.settings_swipe_ripple_holder)) {
            // Only visibility changes; hidden rows keep the listeners given in onCreate.
            ViewExtensions.beVisibleIf(row(id), useSwipe)
        }
        // The left action row uses its binding field, as do the two confirmation rows below.
        ViewExtensions.beVisibleIf(binding.settingsSwipeLeftActionHolder, useSwipe)
        // Action 3 is archive and 2 is delete, per getSwipeActionText; with swiping on, left 2 and
        // right 5 show only the delete confirmation row, and with swiping off neither shows.
        ViewExtensions.beVisibleIf(binding.settingsSkipArchiveConfirmationHolder, useSwipe && (left == 3 || right == 3))
        ViewExtensions.beVisibleIf(binding.settingsSkipDeleteConfirmationHolder, useSwipe && (left == 2 || right == 2))
        binding.settingsSwipeLeftAction.text = getSwipeActionText(true)
        // Both texts are refreshed even while hidden, so they are current when swiping is turned
        // on.
        binding.settingsSwipeRightAction.text = getSwipeActionText(false)
    }

    /**
     * Actions 1 to 5 have their own texts; 0, 6 or any other value reads as send SMS.
     */
    fun getSwipeActionText(left: Boolean): String = getString(
        when (if (left) config.swipeLeftAction else config.swipeRightAction) {
            1 -> R.string.mark_as_read
            2 -> R.string.delete
            3 -> R.string.archive
            4 -> R.string.block_number
            5 -> R.string.call
            else -> R.string.send_sms
        }
    )

    /**
     * The default 3, like any value other than 1, 2 or 4, takes the last string.
     */
    fun getActionOnMessageClickText(): String = getString(
        when (config.prefs.getInt("action_on_message_click", 3)) {
            1 -> R.string.copy_code
            2 -> R.string.copy_to_clipboard
            4 -> R.string.select_text
            else -> R.string.exposed_dropdown_menu_content_description
        }
    )

    /**
     * Default 1; 0, 3 and every other unlisted value read as nothing.
     */
    fun getLockScreenVisibilityText(): String = getString(
        when (config.prefs.getInt("lock_screen_visibility", 1)) {
            1 -> R.string.sender_and_message
            2 -> R.string.sender_only
            else -> R.string.nothing
        }
    )

    fun getMessageFontSizeText(): String = sizeText(config.prefs.getInt("font_size_message", 1))

    fun getContactThumbnailsSizeText(): String = sizeText(config.prefs.getInt("contact_thumbnails_size", 1))

    /**
     * 0 to 2 map to small, medium and large, and 3 or any value outside 0 to 2 reads as extra
     * large; message font size and thumbnail size both default to 1, medium.
     */
    private fun sizeText(size: Int): String = getString(
        when (size) {
            0 -> R.string.small
            1 -> R.string.medium
            2 -> R.string.large
            else -> R.string.extra_large
        }
    )

    /**
     * The stored value is a byte count: the default 614400 is 600 × 1024 and 2097152 is 2 × 1024 ×
     * 1024; any value not listed, such as 0, reads as no limit.
     */
    fun getMmsFileSizeLimitText(): String = getString(
        when (config.prefs.getLong("mms_file_size_limit", 614400L)) {
            2097152L -> R.string.mms_file_size_limit_2mb
            1048576L -> R.string.mms_file_size_limit_1mb
            614400L -> R.string.mms_file_size_limit_600kb
            307200L -> R.string.mms_file_size_limit_300kb
            204800L -> R.string.mms_file_size_limit_200kb
            102400L -> R.string.mms_file_size_limit_100kb
            else -> R.string.mms_file_size_limit_none
        }
    )

    /** The launcher icons that the customization screen offers, one per app icon colour. */
    fun getAppIconIds(): ArrayList<Int> {
        // The TypedArray is recycled in also, after every id has been copied out; an entry that is
        // not a resource gives 0.
        val icons = resources.obtainTypedArray(R.array.app_icon_ids)
        return ArrayList((0 until icons.length()).map { icons.getResourceId(it, 0) }).also { icons.recycle() }
    }

    fun getAppLauncherName(): String = getString(R.string.app_name)

    /** The binding of the layout: the 153 views in the constructor's order, then the fields assigned after it. */
    private fun bind(root: View): SettingsBinding {
        // Arguments are positional, so moving or dropping one line shifts every later view into
        // the wrong field; that still compiles and fails, if at all, with a ClassCastException
        // when the view types differ.
        val binding = SettingsBinding(
            root.findViewById(R.id.root_layout),
            root.findViewById(R.id.purchase_banner_title),
            root.findViewById(R.id.purchase_banner),
            root.findViewById(R.id.purchase_banner_summary),
            root.findViewById(R.id.settings_font_size),
            root.findViewById(R.id.settings_lines_count),
            root.findViewById(R.id.settings_customize_colors_holder),
            root.findViewById(R.id.settings_appearance_label),
            root.findViewById(R.id.settings_use_english),
            root.findViewById(R.id.settings_use_english_holder),
            root.findViewById(R.id.settings_conversation_list_label),
            root.findViewById(R.id.settings_appearance_card),
            root.findViewById(R.id.settings_swipe_gestures_label),
            root.findViewById(R.id.settings_material_design3),
            root.findViewById(R.id.settings_language_holder),
            root.findViewById(R.id.settings_customize_colors_chevron),
            root.findViewById(R.id.settings_material_design3_holder),
            root.findViewById(R.id.settings_conversation_list_card),
            root.findViewById(R.id.settings_swipe_gestures_card),
            root.findViewById(R.id.settings_conversation_card),
            root.findViewById(R.id.settings_color_sim_icons),
            root.findViewById(R.id.settings_change_colour_top_bar_holder),
            root.findViewById(R.id.settings_colored_contacts),
            root.findViewById(R.id.settings_hide_top_bar_when_scroll_holder),
            root.findViewById(R.id.settings_contact_color_list_holder),
            root.findViewById(R.id.settings_language_chevron),
            root.findViewById(R.id.settings_unread_indicator_position),
            root.findViewById(R.id.settings_contact_thumbnails_size_holder),
            root.findViewById(R.id.settings_contact_thumbnails_size),
            root.findViewById(R.id.spare_views),
            root.findViewById(R.id.settings_change_colour_top_bar),
            root.findViewById(R.id.settings_font_size_holder),
            root.findViewById(R.id.contact_color_list_icon),
            root.findViewById(R.id.settings_unread_at_top_holder),
            root.findViewById(R.id.settings_color_1_icon),
            root.findViewById(R.id.settings_use_dividers_holder),
            root.findViewById(R.id.settings_color_2_icon),
            root.findViewById(R.id.settings_use_relative_date_holder),
            root.findViewById(R.id.settings_customize_notifications_chevron),
            root.findViewById(R.id.settings_lines_count_holder),
            root.findViewById(R.id.settings_manage_blocked_numbers_chevron),
            root.findViewById(R.id.settings_unread_indicator_position_holder),
            root.findViewById(R.id.settings_show_contact_thumbnails_holder),
            root.findViewById(R.id.settings_swipe_right_action),
            root.findViewById(R.id.settings_hide_top_bar_when_scroll),
            root.findViewById(R.id.settings_colored_contacts_holder),
            root.findViewById(R.id.settings_filter_messages_chevron),
            root.findViewById(R.id.settings_use_swipe_to_action_holder),
            root.findViewById(R.id.settings_archived_chevron),
            root.findViewById(R.id.settings_swipe_right_action_holder),
            root.findViewById(R.id.settings_swipe_left_action),
            root.findViewById(R.id.settings_swipe_left_action_holder),
            root.findViewById(R.id.settings_thread_top_style),
            root.findViewById(R.id.settings_swipe_vibration_holder),
            root.findViewById(R.id.settings_sim_cards_card),
            root.findViewById(R.id.settings_conversation_label),
            root.findViewById(R.id.settings_unread_at_top),
            root.findViewById(R.id.settings_swipe_ripple_holder),
            root.findViewById(R.id.list_container),
            root.findViewById(R.id.settings_trash_chevron),
            root.findViewById(R.id.settings_skip_archive_confirmation_holder),
            root.findViewById(R.id.settings_message_font_size),
            root.findViewById(R.id.settings_skip_delete_confirmation_holder),
            root.findViewById(R.id.settings_action_on_message_click),
            root.findViewById(R.id.settings_thread_top_style_holder),
            root.findViewById(R.id.settings_notifications_card),
            root.findViewById(R.id.settings_sim_cards_label),
            root.findViewById(R.id.settings_lock_screen_visibility),
            root.findViewById(R.id.settings_message_font_size_holder),
            root.findViewById(R.id.settings_import_messages_chevron),
            root.findViewById(R.id.settings_mms_file_size_limit),
            root.findViewById(R.id.settings_action_on_message_click_holder),
            root.findViewById(R.id.settings_export_messages_chevron),
            root.findViewById(R.id.delete_count_text),
            root.findViewById(R.id.settings_send_on_enter_holder),
            root.findViewById(R.id.settings_more_apps_chevron),
            root.findViewById(R.id.settings_purchase_chevron),
            root.findViewById(R.id.settings_use_dividers),
            root.findViewById(R.id.settings_show_character_counter_holder),
            root.findViewById(R.id.settings_use_simple_characters_holder),
            root.findViewById(R.id.settings_notifications_label),
            root.findViewById(R.id.settings_mms_card),
            root.findViewById(R.id.settings_mms_label),
            root.findViewById(R.id.spare_value_eleventh),
            root.findViewById(R.id.settings_use_speech_to_text_holder),
            root.findViewById(R.id.scroll_view),
            root.findViewById(R.id.settings_security_card),
            root.findViewById(R.id.settings_security_label),
            root.findViewById(R.id.settings_notify_turns_on_screen),
            root.findViewById(R.id.settings_copy_number_and_delete_holder),
            root.findViewById(R.id.settings_recycle_bin_card),
            root.findViewById(R.id.settings_recycle_bin_label),
            root.findViewById(R.id.settings_backups_card),
            root.findViewById(R.id.settings_backups_label),
            root.findViewById(R.id.spare_icon_fifteenth),
            root.findViewById(R.id.settings_show_sim_selection_dialog_holder),
            root.findViewById(R.id.spare_icon_sixteenth),
            root.findViewById(R.id.settings_color_sim_icons_holder),
            root.findViewById(R.id.settings_use_relative_date),
            root.findViewById(R.id.settings_color_1_holder),
            root.findViewById(R.id.settings_use_swipe_to_action),
            root.findViewById(R.id.settings_color_2_holder),
            root.findViewById(R.id.settings_swipe_vibration),
            root.findViewById(R.id.settings_customize_notifications_holder),
            root.findViewById(R.id.settings_swipe_ripple),
            root.findViewById(R.id.settings_lock_screen_visibility_holder),
            root.findViewById(R.id.settings_skip_archive_confirmation),
            root.findViewById(R.id.settings_notify_turns_on_screen_holder),
            root.findViewById(R.id.settings_show_contact_thumbnails),
            root.findViewById(R.id.settings_sound_on_outgoing_messages_holder),
            root.findViewById(R.id.settings_send_on_enter),
            root.findViewById(R.id.settings_enable_delivery_reports_holder),
            root.findViewById(R.id.settings_show_character_counter),
            root.findViewById(R.id.settings_send_long_message_mms_holder),
            root.findViewById(R.id.settings_sim_colors_holder),
            root.findViewById(R.id.spare_icon_seventeenth),
            root.findViewById(R.id.spare_icon_eighteenth),
            root.findViewById(R.id.spare_value_twelfth),
            root.findViewById(R.id.settings_copy_number_and_delete),
            root.findViewById(R.id.settings_send_group_message_mms_holder),
            root.findViewById(R.id.settings_skip_delete_confirmation),
            root.findViewById(R.id.settings_mms_file_size_limit_holder),
            root.findViewById(R.id.settings_show_sim_selection_dialog),
            root.findViewById(R.id.settings_app_password_protection_holder),
            root.findViewById(R.id.settings_about_card),
            root.findViewById(R.id.settings_about_label),
            root.findViewById(R.id.spare_value_thirteenth),
            root.findViewById(R.id.settings_manage_blocked_numbers_holder),
            root.findViewById(R.id.spare_value_fourteenth),
            root.findViewById(R.id.spare_value_fifteenth),
            root.findViewById(R.id.settings_filter_messages_holder),
            root.findViewById(R.id.spare_value_sixteenth),
            root.findViewById(R.id.settings_sound_on_outgoing_messages),
            root.findViewById(R.id.settings_archived_holder),
            root.findViewById(R.id.settings_enable_delivery_reports),
            root.findViewById(R.id.settings_use_recycle_bin_holder),
            root.findViewById(R.id.spare_value_seventeenth),
            root.findViewById(R.id.settings_trash_holder),
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.settings_send_long_message_mms),
            root.findViewById(R.id.settings_empty_recycle_bin_holder),
            root.findViewById(R.id.spare_value_eighteenth),
            root.findViewById(R.id.settings_import_messages_holder),
            root.findViewById(R.id.settings_send_group_message_mms),
            root.findViewById(R.id.settings_export_messages_holder),
            root.findViewById(R.id.settings_use_recycle_bin),
            root.findViewById(R.id.settings_more_apps_holder),
            root.findViewById(R.id.settings_use_simple_characters),
            root.findViewById(R.id.settings_purchase_holder),
            root.findViewById(R.id.settings_use_speech_to_text),
            root.findViewById(R.id.spare_row_fifty_sixth),
            root.findViewById(R.id.settings_app_password_protection),
            root.findViewById(R.id.spare_row_fifty_seventh)
        )
        // These fields are set after construction and are what setupSettings and setupSwipeActions
        // read; several point at views also passed to the constructor, such as this
        // empty-recycle-bin row.
        binding.recycleBinHolder = root.findViewById(R.id.settings_empty_recycle_bin_holder)
        binding.settingsSwipeLeftActionHolder = root.findViewById(R.id.settings_swipe_left_action_holder)
        binding.settingsContactThumbnailsSizeHolder = root.findViewById(R.id.settings_contact_thumbnails_size_holder)
        binding.settingsSkipArchiveConfirmationHolder = root.findViewById(R.id.settings_skip_archive_confirmation_holder)
        binding.settingsSkipDeleteConfirmationHolder = root.findViewById(R.id.settings_skip_delete_confirmation_holder)
        binding.deleteCountText = root.findViewById(R.id.delete_count_text)
        // The two SIM colour icons, tinted from simIconColors slots 1 and 2.
        binding.settingsColor1Icon = root.findViewById(R.id.settings_color_1_icon)
        binding.settingsColor2Icon = root.findViewById(R.id.settings_color_2_icon)
        binding.contactColorListIcon = root.findViewById(R.id.contact_color_list_icon)
        // The switch fields set from here on are the keys of the map in setupSettings, which reads
        // every one of them on each resume.
        binding.settingsHideTopBarWhenScroll = root.findViewById(R.id.settings_hide_top_bar_when_scroll)
        binding.settingsSendOnEnter = root.findViewById(R.id.settings_send_on_enter)
        binding.settingsUseEnglish = root.findViewById(R.id.settings_use_english)
        binding.settingsSendLongMessageMms = root.findViewById(R.id.settings_send_long_message_mms)
        binding.settingsSendGroupMessageMms = root.findViewById(R.id.settings_send_group_message_mms)
        binding.settingsUseDividers = root.findViewById(R.id.settings_use_dividers)
        binding.settingsUseRelativeDate = root.findViewById(R.id.settings_use_relative_date)
        binding.settingsUseSwipeToAction = root.findViewById(R.id.settings_use_swipe_to_action)
        binding.settingsSkipArchiveConfirmation = root.findViewById(R.id.settings_skip_archive_confirmation)
        binding.settingsSwipeVibration = root.findViewById(R.id.settings_swipe_vibration)
        binding.settingsSoundOnOutgoingMessages = root.findViewById(R.id.settings_sound_on_outgoing_messages)
        binding.settingsEnableDeliveryReports = root.findViewById(R.id.settings_enable_delivery_reports)
        binding.settingsChangeColourTopBar = root.findViewById(R.id.settings_change_colour_top_bar)
        binding.settingsMaterialDesign3 = root.findViewById(R.id.settings_material_design3)
        binding.settingsCopyNumberAndDelete = root.findViewById(R.id.settings_copy_number_and_delete)
        binding.settingsShowSimSelectionDialog = root.findViewById(R.id.settings_show_sim_selection_dialog)
        binding.settingsSwipeRipple = root.findViewById(R.id.settings_swipe_ripple)
        binding.settingsShowCharacterCounter = root.findViewById(R.id.settings_show_character_counter)
        binding.settingsUnreadAtTop = root.findViewById(R.id.settings_unread_at_top)
        binding.settingsAppPasswordProtection = root.findViewById(R.id.settings_app_password_protection)
        // The summary text fields that setupSettings and setupSwipeActions write.
        binding.settingsActionOnMessageClick = root.findViewById(R.id.settings_action_on_message_click)
        binding.settingsContactThumbnailsSize = root.findViewById(R.id.settings_contact_thumbnails_size)
        binding.settingsFontSize = root.findViewById(R.id.settings_font_size)
        binding.settingsMessageFontSize = root.findViewById(R.id.settings_message_font_size)
        binding.settingsLinesCount = root.findViewById(R.id.settings_lines_count)
        binding.settingsLockScreenVisibility = root.findViewById(R.id.settings_lock_screen_visibility)
        binding.settingsMmsFileSizeLimit = root.findViewById(R.id.settings_mms_file_size_limit)
        binding.settingsSwipeLeftAction = root.findViewById(R.id.settings_swipe_left_action)
        binding.settingsSwipeRightAction = root.findViewById(R.id.settings_swipe_right_action)
        binding.settingsThreadTopStyle = root.findViewById(R.id.settings_thread_top_style)
        binding.settingsUnreadIndicatorPosition = root.findViewById(R.id.settings_unread_indicator_position)
        return binding
    }

    companion object {
        const val STABLE = 0
        const val REQUEST_ID = 0

        /** Stores a SIM icon colour in its slot (1 or 2). */
        @JvmStatic
        fun saveColor(activity: SettingsActivity, slot: Int, color: Int) {
            // A new AppConfig, as the instance getter also makes.
            val config = AppConfig(activity)
            // The array is changed in place and then assigned back through the simIconColors
            // setter; with slot 2, only index 2 changes, and indexes 0 and 1 stay.
            config.simIconColors = config.simIconColors.also { it[slot] = color }
        }

        /** Shows the screen again as the preferences now stand. */
        @JvmStatic
        fun refreshSettings(activity: SettingsActivity) {
            // The same full refresh that onResume runs, for callers that hold only the activity.
            activity.setupSettings()
        }
    }
}
