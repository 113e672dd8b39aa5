/*
 * Gathers the app's theme helpers. The color getters return a platform resource when the system
 * theme is on and the stored config value otherwise, and updateTextColors walks a view tree
 * applying those colors by view type. The launcher icon color is kept in step by disabling and
 * enabling activity aliases, with the last applied color stored in shared preferences. Drawable
 * loading tries AppCompat first and falls back through a volatile flag shared by all callers,
 * while the contacts database and an arrow icon are created once and kept in static fields.
 * Alongside sit Compose controls (an action menu with overflow, a back handler, a round icon
 * button), unsigned decimal parsers, and text range and index checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.theme

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase

import api.ApiClient
import api.ConnectionCallbacks
import api.ConnectionFailedListener
import common.ClientSettings
import common.ColorUtils
import components.ActionTextButton
import database.ContactsDatabaseCallback
import viewext.ViewExtensions as ViewHelpers
import app.contacts.ContactQueries
import loader.SharedThemeLoader
import menu.ActionItem
import menu.OverflowMode
import palette.menuBackgroundColor
import app.actions.AppConfig
import prefs.SharedThemeContract
import relocation.BringIntoViewKeys
import relocation.BringIntoViewParent
import relocation.DefaultBringIntoViewParent
import storage.PrefsHelpers
import ui.LocalDimensions

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.soltetra.commons.databases.ContactsDatabase
import com.soltetra.commons.views.MyAppCompatCheckbox
import com.soltetra.commons.views.MyAutoCompleteTextView
import com.soltetra.commons.views.MyButton
import com.soltetra.commons.views.MyCompatRadioButton
import com.soltetra.commons.views.MyEditText
import com.soltetra.commons.views.MyFloatingActionButton
import com.soltetra.commons.views.MyMaterialSwitch
import com.soltetra.commons.views.MyTextInputLayout
import com.soltetra.commons.views.MyTextView
import com.soltetra.sms.mms.rcs.R

import kotlinx.collections.immutable.ImmutableList

/**
 * Subclasses must supply the six abstract callbacks at the bottom, and the base class never calls
 * them itself. The open members return neutral defaults until overridden, and kind is read only by
 * hashCode and toString.
 */
abstract class ThemeUtils(@JvmField val kind: Int) {

    /**
     * Returns 0 unless a subclass overrides it; getViewCount and onViewHidden below follow the
     * same do-nothing default.
     */
    open fun getDragRange(view: View): Int {
        return 0
    }

    open fun getViewCount(): Int { return 0 }

    open fun onViewHidden(child: View, state: Int) {}

    /**
     * Forwards every argument unchanged to createClient, so a subclass can override either method.
     * If it overrides neither, the UnsupportedOperationException from createClient is what callers
     * get.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        callbacks: ConnectionCallbacks,
        failedListener: ConnectionFailedListener
    ): ApiClient {
        return createClient(context, looper, settings, options, callbacks, failedListener)
    }

    open fun createClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        callbacks: ConnectionCallbacks,
        failedListener: ConnectionFailedListener
    ): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * For kind 14 the hash comes from toString, which is the simple class name, so all instances
     * of one class hash alike. Any other kind keeps identity hashing from Any.
     */
    override fun hashCode(): Int {
        return when (kind) {
            14 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Kind 14 yields only the simple class name; other kinds use the default class-name-and-hash
     * form.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    abstract fun onStateChanged(state: Int)

    abstract fun onPositionChanged(view: View, left: Int, top: Int)

    abstract fun onReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun canCapture(view: View, pointerId: Int): Boolean

    abstract fun clampHorizontal(view: View, left: Int): Int

    abstract fun clampVertical(view: View, top: Int): Int

    companion object {

        /**
         * Null until the first read of arrowBackIcon builds the icon, then holds it for all later
         * reads.
         */
        @JvmField
        var arrowBackIconCache: ImageVector? = null

        @JvmField
        var secondaryIconCache: ImageVector? = null

        // Cleared once AppCompat resources turn out to be unavailable
        @Volatile
        @JvmField
        var canUseAppCompatResources = true

        /**
         * With the system theme active, the color comes from the you_ resource resolved against
         * this context's theme; otherwise it is the stored config value. primaryColor,
         * backgroundColor and textPrimaryColor follow the same two-way rule.
         */
        @JvmStatic
        val Context.neutralTextColor: Int
            get() = if (isUsingSystemTheme()) resources.getColor(R.color.you_neutral_text_color, theme)
            else ContactQueries.getBaseConfig(this).neutralTextColor

        @JvmStatic
        val Context.primaryColor: Int
            get() = if (isUsingSystemTheme()) resources.getColor(R.color.you_primary_color, theme)
            else ContactQueries.getBaseConfig(this).primaryColor

        /**
         * Used by updateTextColors to decide whether a text input counts as empty, so
         * whitespace-only text is treated as empty.
         */
        @JvmStatic
        fun TextView.getTrimmedText(): String = text.toString().trim()

        /**
         * Compares the stored background color with the black theme resource and ignores whether
         * the system theme is on. isGrayTheme and isLightTheme work the same way against their own
         * resources.
         */
        @JvmStatic
        fun Context.isBlackTheme(): Boolean {
            return ContactQueries.getBaseConfig(this).backgroundColor ==
                resources.getColor(R.color.theme_black_background_color, theme)
        }

        /**
         * Both the platform support check and the stored preference must hold. The preference
         * defaults to false, so a missing key means the stored palette is used.
         */
        @JvmStatic
        fun Context.isUsingSystemTheme(): Boolean {
            return AppConfig.isSystemThemeSupported() &&
                ContactQueries.getBaseConfig(this).sharedPrefs.getBoolean("is_using_system_theme", false)
        }

        @JvmStatic
        fun Context.isGrayTheme(): Boolean {
            return ContactQueries.getBaseConfig(this).backgroundColor ==
                resources.getColor(R.color.theme_gray_background_color, theme)
        }

        @JvmStatic
        val Context.isLightTheme: Boolean
            get() = ContactQueries.getBaseConfig(this).backgroundColor ==
                resources.getColor(R.color.theme_light_background_color, theme)

        // Two packed floats that are both NaN mark an unspecified value
        @JvmStatic
        fun isSpecified(value: Long): Boolean {
            // The mask clears the top bit of each 32-bit half, so the float sign is ignored in
            // both halves. isUnspecified below is the exact negation of this test.
            return (value and 0x7fffffff7fffffffL) != 9205357640488583168L
        }

        @JvmStatic
        fun Context.isNightMode(): Boolean {
            // Only the UI_MODE_NIGHT_YES bit is tested, so a night-no or undefined night
            // configuration reads as false.
            return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) != 0
        }

        @JvmStatic
        fun isUnspecified(value: Long): Boolean {
            return (value and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        @JvmStatic
        fun getDrawableWithTheme(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
            var resourceContext = context
            if (theme != null) {
                val wrapper = ContextThemeWrapper(context, theme)
                wrapper.applyOverrideConfiguration(theme.resources.configuration)
                resourceContext = wrapper
            }
            return AppCompatResources.getDrawable(resourceContext, id)
        }

        @JvmStatic
        fun moveToParentOf(writer: SlotWriter, applier: Applier<Any?>, index: Int) {
            while (true) {
                val parent = writer.parent
                if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                    return
                }
                writer.skipToGroupEnd()
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        @Composable
        @JvmStatic
        fun rememberTopScrollState(): ScrollState {
            // Starts at offset 0 and is saved through ScrollState.Saver, so the position survives
            // recreation along with the screen's saved state.
            return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
        }

        @JvmStatic
        fun resolve(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
            var result = defaultValue
            val value = resolve(context, attr)
            // Any non-boolean type, such as a reference or an integer, leaves the default in
            // place. A boolean counts as true for any nonzero data.
            if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                result = value.data != 0
            }
            return result
        }

        @JvmStatic
        fun resolveOrThrow(attr: Int, context: Context, componentName: String): TypedValue {
            val value = resolve(context, attr)
            if (value == null) {
                val message = String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.resources.getResourceName(attr)
                )
                throw IllegalArgumentException(message)
            }
            return value
        }

        @JvmStatic
        suspend fun ScrollableState.scrollByConsumed(delta: Float): Float {
            var consumed = 0f
            scroll(MutatePriority.Default) { consumed = scrollBy(delta) }
            return consumed
        }

        @JvmStatic
        suspend fun DelegatableNode.requestBringIntoView(rect: Rect?) {
            if (!node.isAttached) return
            val coordinates = requireLayoutCoordinates()
            val parent = if (!node.isAttached) {
                null
            } else {
                findNearestAncestor(BringIntoViewKeys.TRAVERSE_KEY) as BringIntoViewParent?
                    ?: DefaultBringIntoViewParent(this)
            }
            parent?.bringChildIntoView(coordinates) { rect ?: coordinates.size.toSize().toRect() }
        }

        @JvmStatic
        fun setColorStates(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        @JvmStatic
        fun setColorStateList(drawable: Drawable, list: ColorStateList?) {
            DrawableCompat.setTintList(drawable, list)
        }

        @Composable
        @JvmStatic
        fun CircleIconButton(
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            interactionSource: MutableInteractionSource = ColorUtils.rememberInteractionSource(),
            contentColor: Color,
            content: @Composable () -> Unit
        ) {
            // A long press does nothing beyond haptic feedback. The unbounded ripple radius is
            // half the button size, so the ripple fills the circle.
            val hapticFeedback = LocalHapticFeedback.current
            val buttonSize = 40.dp
            // minimumInteractiveComponentSize comes before size, so the touch target may be larger
            // than the 40dp visual circle. RoundedCornerShape(50) is a 50 percent corner, which
            // makes the clip a circle.
            Box(
                modifier = modifier
                    .minimumInteractiveComponentSize()
                    .size(buttonSize)
                    .clip(RoundedCornerShape(50))
                    .combinedClickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = buttonSize / 2),
                        role = Role.Button,
                        onLongClick = { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) },
                        onClick = onClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Content inherits contentColor through LocalContentColor, so icons placed inside
                // pick it up without an explicit tint.
                CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
            }
        }

        @JvmStatic
        fun setColorMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            DrawableCompat.setTintMode(drawable, mode)
        }

        // Shows as many items as there is room for and moves the rest into an overflow menu
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun ActionMenu(
            items: ImmutableList<ActionItem>,
            numIcons: Int,
            isMenuVisible: Boolean,
            iconsColor: Color?,
            onMenuToggle: (Boolean) -> Unit
        ) {
            // An empty list renders nothing at all, including no overflow button.
            if (items.isEmpty()) {
                return
            }
            // The split is recomputed only when items or numIcons change. The first list of the
            // pair goes in the bar and the second into the dropdown.
            val (visibleItems, overflowItems) = remember(items, numIcons) {
                var alwaysShown = 0
                var shownIfRoom = 0
                var neverShown = 0
                for (item in items) {
                    when (item.overflowMode) {
                        OverflowMode.ALWAYS -> alwaysShown++
                        OverflowMode.IF_ROOM -> shownIfRoom++
                        OverflowMode.NEVER -> neverShown++
                    }
                }
                // One slot is reserved for the overflow button whenever something will overflow:
                // when ALWAYS plus IF_ROOM items exceed numIcons, or when any NEVER item exists.
                // Example: numIcons 3 with one ALWAYS and three IF_ROOM items gives 4 > 3, so 2
                // slots. After the ALWAYS item, one IF_ROOM item is shown and two overflow, giving
                // two icons plus the overflow button.
                val availableSlots = numIcons - (if (shownIfRoom + alwaysShown <= numIcons && neverShown <= 0) 0 else 1)
                val visible = ArrayList<ActionItem>()
                val overflow = ArrayList<ActionItem>()
                // ALWAYS items are placed regardless of room, so this can go negative, and then no
                // IF_ROOM item is shown. Input order is kept in both lists.
                var remainingSlots = availableSlots - alwaysShown
                for (item in items) {
                    when (item.overflowMode) {
                        OverflowMode.ALWAYS -> visible.add(item)
                        OverflowMode.IF_ROOM -> if (remainingSlots > 0) {
                            visible.add(item)
                            remainingSlots--
                        } else {
                            overflow.add(item)
                        }
                        OverflowMode.NEVER -> overflow.add(item)
                    }
                }
                Pair(visible, overflow)
            }
            for (item in visibleItems) {
                // key ties each item's composition, such as its tooltip state, to the item itself
                // rather than to its position when the list changes.
                key(item) {
                    val text = stringResource(item.textRes)
                    val icon = item.icon
                    if (icon != null) {
                        // An explicit iconsColor overrides the item's own tint, which in turn
                        // overrides the ambient content color.
                        val tint = iconsColor ?: item.tint ?: LocalContentColor.current
                        TooltipBox(
                            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                            tooltip = { PlainTooltip { Text(text) } },
                            state = rememberTooltipState(),
                            focusable = false,
                            enableUserInput = false
                        ) {
                            IconButton(onClick = item.onClick) {
                                Icon(imageVector = icon, contentDescription = text, tint = tint)
                            }
                        }
                    } else {
                        // Items without an icon show their text as a button instead, with no
                        // tooltip.
                        ActionTextButton(text = text, onClick = item.onClick)
                    }
                }
            }
            // The overflow button and menu exist only when some item overflowed. Whether the menu
            // is open is owned by the caller through isMenuVisible and onMenuToggle.
            if (overflowItems.isNotEmpty()) {
                TooltipBox(
                    state = rememberTooltipState(),
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = { PlainTooltip { } },
                    focusable = false,
                    enableUserInput = false
                ) {
                    IconButton(onClick = { onMenuToggle(true) }) {
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = null,
                            tint = iconsColor ?: LocalContentColor.current
                        )
                    }
                }
                val dimensions = LocalDimensions.current
                DropdownMenu(
                    expanded = isMenuVisible,
                    onDismissRequest = { onMenuToggle(false) },
                    modifier = Modifier.background(menuBackgroundColor(), RectangleShape)
                ) {
                    for (item in overflowItems) {
                        // Choosing an entry asks the caller to close the menu before running that
                        // item's action.
                        DropdownMenuItem(
                            text = { Text(stringResource(item.textRes)) },
                            onClick = {
                                onMenuToggle(false)
                                item.onClick()
                            }
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun Context.updateSharedTheme(callback: (() -> Unit)?) {
            if (ContactQueries.isSharedThemeAvailable(this)) {
                getSharedTheme { callback?.invoke() }
            } else {
                ContactQueries.getBaseConfig(this).isUsingSharedTheme = false
                PrefsHelpers.putBoolean(
                    ContactQueries.getBaseConfig(this).sharedPrefs,
                    "show_checkmarks_on_switches",
                    false
                )
                callback?.invoke()
            }
        }

        @Composable
        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBackPressed: () -> Unit) {
            val currentOnBackPressed by rememberUpdatedState(onBackPressed)
            val backCallback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBackPressed()
                    }
                }
            }
            SideEffect { backCallback.isEnabled = enabled }
            // Throws IllegalStateException with this message when no dispatcher owner is provided.
            val dispatcherOwner = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }
            val backDispatcher = dispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose { backCallback.remove() }
            }
        }

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Parses a decimal unsigned 32-bit value, null on bad input or overflow
        @JvmStatic
        fun parseUnsignedInt(text: String): UInt? {
            ContactQueries.checkRadix(10)
            val length = text.length
            if (length == 0) {
                return null
            }
            var result = 0
            val firstChar = text[0]
            var start: Int
            // A leading character below '0' is accepted only if it is '+' with at least one more
            // character after it, so "-5", "+" and " 5" all give null.
            if (firstChar < '0') {
                start = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            } else {
                start = 0
            }
            // First overflow guard: while the running result stays at or below this limit,
            // multiplying by 10 cannot overflow. Comparisons xor both sides with Int.MIN_VALUE so
            // that signed Int comparison orders the values as unsigned.
            var limitBeforeMul = 119304647
            while (start < length) {
                val digit = Character.digit(text[start].code, 10)
                if (digit < 0) {
                    return null
                }
                val biasedResult = result xor Int.MIN_VALUE
                if (biasedResult > (limitBeforeMul xor Int.MIN_VALUE)) {
                    // The limit is widened only once, to 0xFFFFFFFF / 10 = 429496729. A result
                    // above that would overflow when multiplied by 10. Once the limit has been
                    // widened, exceeding it again returns null at once.
                    if (limitBeforeMul != 119304647) {
                        return null
                    }
                    limitBeforeMul = (((-1).toLong() and 0xffffffffL) / (10L and 0xffffffffL)).toInt()
                    if (biasedResult > (limitBeforeMul xor Int.MIN_VALUE)) {
                        return null
                    }
                }
                // Adding the digit can still wrap, which shows up as a sum that is
                // unsigned-smaller than the product. Example: "4294967296" reaches 429496729,
                // which passes the widened limit; the product is 4294967290, and adding 6 wraps to
                // 0, below the product, so the result is null. "4294967295" ends exactly at the
                // maximum.
                val product = result * 10
                result = product + digit
                if ((result xor Int.MIN_VALUE) < (product xor Int.MIN_VALUE)) {
                    return null
                }
                start++
            }
            return result.toUInt()
        }

        // Parses a decimal unsigned 64-bit value, null on bad input or overflow
        @JvmStatic
        fun String.parseUnsignedLong(): ULong? {
            ContactQueries.checkRadix(10)
            val length = length
            if (length != 0) {
                val firstChar = this[0]
                var one = 1
                var start: Int
                // Uses the same sign rule as parseUnsignedInt: only a leading '+' with more digits
                // after it is accepted.
                if (firstChar < '0') {
                    if (length == 1 || firstChar != '+') {
                        return null
                    }
                    start = 1
                } else {
                    start = 0
                }
                val radix = 10L
                var result = 0L
                // Initial guard, as in the 32-bit parser. Every failure breaks out of the loop to
                // the null return at the end, while reaching the end of the text returns the
                // result.
                var limitBeforeMul = 512409557603043100L
                while (true) {
                    if (start >= length) {
                        return result.toULong()
                    }
                    val digit = Character.digit(this[start].code, 10)
                    if (digit < 0) {
                        break
                    }
                    val biasedResult = result xor Long.MIN_VALUE
                    if (biasedResult > (limitBeforeMul xor Long.MIN_VALUE)) {
                        if (limitBeforeMul != 512409557603043100L) {
                            break
                        }
                        if (radix < 0L) {
                            limitBeforeMul = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
                        } else {
                            // For radix 10 this computes (Long.MAX_VALUE / 10) shifted left once =
                            // 1844674407370955160. The remainder check -1 - quotient * 10 gives 15
                            // as unsigned, which is not below 10, so one stays 1. The widened
                            // limit is then 1844674407370955161, which equals ULong.MAX_VALUE /
                            // 10.
                            val quotient = (Long.MAX_VALUE / radix) shl 1
                            if (((-1L - quotient * radix) xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) {
                                one = 0
                            }
                            limitBeforeMul = quotient + one
                        }
                        if (biasedResult > (limitBeforeMul xor Long.MIN_VALUE)) {
                            break
                        }
                    }
                    val product = result * radix
                    // The digit is widened without sign extension. As in the 32-bit parser, an
                    // unsigned sum smaller than the product means the addition wrapped, so
                    // "18446744073709551616" gives null.
                    result = (digit.toLong() and 0xffffffffL) + product
                    if ((result xor Long.MIN_VALUE) < (product xor Long.MIN_VALUE)) {
                        break
                    }
                    start++
                    one = 1
                }
            }
            return null
        }

        // Enables or disables the launcher alias that carries the given icon color
        @JvmStatic
        fun Context.toggleAppIconColor(appId: String, colorIndex: Int, color: Int, enable: Boolean) {
            // The alias class name drops a ".debug" suffix from appId, while the component's
            // package keeps appId unchanged. colorIndex must be a valid index into
            // AppConfig.splashAliasSuffixes; this lookup sits outside the try, so a bad index
            // throws to the caller.
            val className = appId.removeSuffix(".debug") + ".activities.SplashActivity" + AppConfig.splashAliasSuffixes[colorIndex]
            val state = if (enable) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }
            try {
                // DONT_KILL_APP keeps the running app alive through the change. Only enabling
                // records the color as last_icon_color. Any exception from the package manager is
                // swallowed, which leaves the stored color as it was.
                packageManager.setComponentEnabledSetting(ComponentName(appId, className), state, PackageManager.DONT_KILL_APP)
                if (enable) {
                    ContactQueries.getBaseConfig(this).sharedPrefs.edit().putInt("last_icon_color", color).apply()
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun Context.checkAppIconColor() {
            val appId = ContactQueries.getBaseConfig(this).appId
            if (appId.isNotEmpty()) {
                val config = ContactQueries.getBaseConfig(this)
                val defaultIconColor = ContextCompat.getColor(config.context, R.color.color_primary)
                if (config.sharedPrefs.getInt("last_icon_color", defaultIconColor) != ContactQueries.getBaseConfig(this).appIconColor) {
                    getAppIconColors().forEachIndexed { index, color ->
                        toggleAppIconColor(appId, index, color, false)
                    }
                    getAppIconColors().forEachIndexed { index, color ->
                        if (ContactQueries.getBaseConfig(this).appIconColor == color) {
                            toggleAppIconColor(appId, index, color, true)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Moves a text range so that it stays consistent after the deleted range is removed
        @JvmStatic
        fun updateRangeAfterDelete(target: TextRange, deleted: TextRange): TextRange {
            var start = target.start
            var end = target.end
            // The overlap test uses half-open ranges, so a range that only touches the deleted one
            // is not overlapping. For example, target (4,4) with deleted (4,6) stays as is,
            // because its end is not past deleted.start.
            if (deleted.start < target.end && target.start < deleted.end) {
                // The deleted range covers the target, so the target collapses to an empty range
                // at deleted.start.
                if (deleted.start <= target.start && target.end <= deleted.end) {
                    start = deleted.start
                    end = start
                } else if (target.start <= deleted.start && deleted.end <= target.end) {
                    // The target contains the deleted range, so start holds and end shrinks by the
                    // deleted length: target (2,10) minus deleted (4,6) gives (2,8).
                    end -= deleted.length
                } else {
                    val deletedStart = deleted.start
                    // Partial overlap. When the deletion begins inside the target, the target's
                    // tail is cut: target (2,8) with deleted (6,10) gives (2,6). When it begins
                    // before the target, start moves to deleted.start and end loses the deleted
                    // length: target (5,10) with deleted (3,7) gives (3,6).
                    if (start >= deleted.end || deletedStart > start) {
                        end = deleted.start
                    } else {
                        start = deleted.start
                        end -= deleted.length
                    }
                }
            } else if (end > deleted.start) {
                // The target lies wholly after the deletion, so both ends shift left: target
                // (5,10) with deleted (2,4) gives (3,8). A target wholly before the deletion keeps
                // its values.
                start -= deleted.length
                end -= deleted.length
            }
            return TextRange(start, end)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun Context.updateTextColors(viewGroup: ViewGroup) {
            val properTextColor = neutralTextColor
            val properBackgroundColor = backgroundColor
            val properAccentColor = textPrimaryColor
            val properPrimaryColor = primaryColor
            // The children are copied into a list first, so the loop walks a fixed snapshot of
            // them.
            val views = (0 until viewGroup.childCount).map { viewGroup.getChildAt(it) }
            for (view in views) {
                when (view) {
                    is MyTextView -> view.setColors(properTextColor, properAccentColor)
                    is MyCompatRadioButton -> {
                        view.setTextColor(properTextColor)
                        // The first matching state spec wins, so unchecked shows the text color at
                        // 60 percent alpha and checked shows the accent color; the checkbox branch
                        // below uses the same list.
                        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
                        val colors = intArrayOf(ColorUtils.adjustAlpha(0.6f, properTextColor), properAccentColor)
                        view.setSupportButtonTintList(ColorStateList(states, colors))
                    }
                    is MyAppCompatCheckbox -> {
                        view.setTextColor(properTextColor)
                        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
                        val colors = intArrayOf(ColorUtils.adjustAlpha(0.6f, properTextColor), properAccentColor)
                        view.setSupportButtonTintList(ColorStateList(states, colors))
                    }
                    is MyMaterialSwitch -> view.setColors(properTextColor, properAccentColor, properBackgroundColor)
                    is MyEditText -> view.setColors(properTextColor, properAccentColor, properPrimaryColor)
                    is MyAutoCompleteTextView -> {
                        view.setTextColor(properTextColor)
                        view.setHintTextColor(ColorUtils.adjustAlpha(0.5f, properTextColor))
                        view.setLinkTextColor(properAccentColor)
                        if (properPrimaryColor != -2) {
                            // From API 29 the cursor and selection handles have public setters.
                            // The handles are skipped when ContactQueries reports that tinting
                            // them is unsupported.
                            if (AppConfig.isSdk29Plus()) {
                                view.setTextCursorDrawable(
                                    ContactQueries.getThemedColoredDrawable(view.resources, view.context, R.drawable.cursor_text_vertical, properPrimaryColor)
                                )
                                if (!ContactQueries.isSelectHandleTintUnsupported()) {
                                    view.setTextSelectHandle(ContactQueries.getColoredDrawable(view.resources, R.drawable.ic_drop_vector, properPrimaryColor))
                                    view.setTextSelectHandleLeft(ContactQueries.getColoredDrawable(view.resources, R.drawable.ic_drop_left_vector, properPrimaryColor))
                                    view.setTextSelectHandleRight(ContactQueries.getColoredDrawable(view.resources, R.drawable.ic_drop_right_vector, properPrimaryColor))
                                }
                            } else {
                                // Older platforms only allow tinting the handles and cursor through the hidden editor fields
                                try {
                                    // Any missing field or failed access is swallowed by the
                                    // catch. In that case the view keeps whatever handle and
                                    // cursor styling was applied before the failure.
                                    val editorField = TextView::class.java.getDeclaredField("mEditor")
                                    editorField.isAccessible = true
                                    val editor = editorField.get(view) as Any
                                    if (!ContactQueries.isSelectHandleTintUnsupported()) {
                                        val leftHandleField = editor.javaClass.getDeclaredField("mSelectHandleLeft")
                                        val rightHandleField = editor.javaClass.getDeclaredField("mSelectHandleRight")
                                        val centerHandleField = editor.javaClass.getDeclaredField("mSelectHandleCenter")
                                        leftHandleField.isAccessible = true
                                        rightHandleField.isAccessible = true
                                        centerHandleField.isAccessible = true
                                        leftHandleField.set(
                                            editor,
                                            ContactQueries.getThemedColoredDrawable(view.resources, view.context, R.drawable.ic_drop_left_vector, properPrimaryColor)
                                        )
                                        rightHandleField.set(
                                            editor,
                                            ContactQueries.getThemedColoredDrawable(view.resources, view.context, R.drawable.ic_drop_right_vector, properPrimaryColor)
                                        )
                                        centerHandleField.set(
                                            editor,
                                            ContactQueries.getThemedColoredDrawable(view.resources, view.context, R.drawable.ic_drop_vector, properPrimaryColor)
                                        )
                                    }
                                    val cursorDrawableResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                                    cursorDrawableResField.isAccessible = true
                                    val cursorDrawableRes = cursorDrawableResField.getInt(view)
                                    TextView::class.java.getDeclaredField("mEditor").isAccessible = true
                                    // The theme's own cursor resource is tinted with the primary
                                    // color and stored as a two-element array in the editor's
                                    // cursor field.
                                    val drawable = ContextCompat.getDrawable(view.context, cursorDrawableRes)!!
                                    DrawableCompat.setTint(drawable, properPrimaryColor)
                                    val drawables = arrayOf(drawable, drawable)
                                    val cursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
                                    cursorDrawableField.isAccessible = true
                                    cursorDrawableField.set(editor, drawables)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                    is MyFloatingActionButton -> {
                        // The background takes the accent color and the icon takes its contrast
                        // color. The Material 2 corner radius is applied only when the
                        // material_design3 preference is off; otherwise the existing shape is
                        // kept.
                        view.backgroundTintList = ColorStateList.valueOf(properAccentColor)
                        ViewHelpers.applyColorFilter(view, ColorUtils.getContrastColor(properAccentColor))
                        if (!ContactQueries.getBaseConfig(view.context).sharedPrefs.getBoolean("material_design3", false)) {
                            val cornerSize = view.context.resources.getDimension(R.dimen.material2_corners)
                            view.shapeAppearanceModel = ShapeAppearanceModel.builder()
                                .setAllCorners(CornerFamily.ROUNDED, cornerSize)
                                .build()
                        }
                    }
                    is MyButton -> view.setTextColor(properTextColor)
                    is MyTextInputLayout -> {
                        try {
                            // A missing editText makes the !! throw, and the catch then ends
                            // styling for this layout.
                            view.editText!!.setTextColor(properTextColor)
                            view.editText!!.backgroundTintList = ColorStateList.valueOf(properAccentColor)
                            // The hint is dimmed to 75 percent alpha while the field is empty and
                            // uses the full text color once it has content. The color is fixed
                            // when this runs and is not updated as the user types.
                            val hintColor = if (view.editText!!.getTrimmedText().isEmpty()) {
                                ColorUtils.adjustAlpha(0.75f, properTextColor)
                            } else {
                                properTextColor
                            }
                            val defaultHintField = TextInputLayout::class.java.getDeclaredField("defaultHintTextColor")
                            defaultHintField.isAccessible = true
                            defaultHintField.set(view, ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(hintColor)))
                            val focusedHintField = TextInputLayout::class.java.getDeclaredField("focusedTextColor")
                            focusedHintField.isAccessible = true
                            focusedHintField.set(view, ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(properAccentColor)))
                            val fadedTextColor = ColorUtils.adjustAlpha(0.5f, properTextColor)
                            val strokeColors = intArrayOf(fadedTextColor, properAccentColor)
                            val strokeStates = arrayOf(intArrayOf(android.R.attr.state_active), intArrayOf(android.R.attr.state_focused))
                            val boxStrokeColors = ColorStateList(strokeStates, strokeColors)
                            view.setEndIconTintList(ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(hintColor)))
                            view.setBoxStrokeColorStateList(boxStrokeColors)
                            defaultHintField.set(view, ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(fadedTextColor)))
                            view.setHelperTextColor(ColorStateList.valueOf(properTextColor))
                        } catch (e: Exception) {
                        }
                    }
                    is ViewGroup -> updateTextColors(view)
                }
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun withVerticalScroll(modifier: Modifier, state: ScrollState): Modifier {
            return modifier.verticalScroll(state)
        }

        @JvmStatic
        fun LayoutCoordinates.boundsInWindowSpace(): Rect {
            val bounds = boundsInRoot()
            val root = findRootCoordinates()
            val topLeft = root.localToWindow(Offset(bounds.left, bounds.top))
            val bottomRight = root.localToWindow(Offset(bounds.right, bounds.bottom))
            return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
        }

        @JvmStatic
        fun Context.getSharedTheme(callback: (Any?) -> Unit) {
            if (!ContactQueries.canQuerySharedTheme(this)) {
                callback(null)
            } else {
                val loader = SharedThemeLoader(this, SharedThemeContract.CONTENT_URI, null)
                AppConfig.ensureBackgroundThread {
                    callback(ContactQueries.readSharedTheme(this, loader))
                }
            }
        }

        @JvmStatic
        fun dropFtsContentSyncTriggers(db: SupportSQLiteDatabase) {
            val existingTriggers = buildList {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in existingTriggers) {
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        // Replaces every line break (\r, \n or \r\n) with a literal "\n"
        @JvmStatic
        fun escapeLineBreaks(text: String): String {
            // The builder is created only at the first line break and is seeded with the text
            // before it. Text without breaks is returned as the same instance.
            var builder: StringBuilder? = null
            var index = 0
            var previous = '\u0000'
            while (index < text.length) {
                val current = text[index]
                if (current != '\r' && current != '\n') {
                    builder?.append(current)
                } else {
                    if (builder == null) {
                        builder = StringBuilder(text.length * 2)
                        builder.append(text, 0, index)
                    }
                    // A \n right after \r is skipped, so \r\n yields one escape while \n\r yields
                    // two. For example, "a\r\nb" becomes a, then a backslash-n pair, then b.
                    if (current != '\n' || previous != '\r') {
                        builder.append("\\n")
                    }
                }
                index++
                previous = current
            }
            return builder?.toString() ?: text
        }

        @JvmStatic
        fun Context.getAppIconColors(): ArrayList<Int> {
            val colors = resources.getIntArray(R.array.md_app_icon_colors)
            return colors.toCollection(ArrayList())
        }

        @JvmStatic
        val arrowBackIcon: ImageVector
            get() {
                arrowBackIconCache?.let { return it }
                val icon = ImageVector.Builder(
                    name = "AutoMirrored.Rounded.ArrowBackIos",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = true
                ).apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(16.62f, 2.99f)
                        curveToRelative(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f)
                        lineTo(6.54f, 11.3f)
                        curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        lineToRelative(8.31f, 8.31f)
                        curveToRelative(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f)
                        reflectiveCurveToRelative(0.49f, -1.28f, 0.0f, -1.77f)
                        lineTo(9.38f, 12.0f)
                        lineToRelative(7.25f, -7.25f)
                        curveToRelative(0.48f, -0.48f, 0.48f, -1.28f, -0.01f, -1.76f)
                        close()
                    }
                }.build()
                arrowBackIconCache = icon
                return icon
            }

        @JvmStatic
        val Context.bottomTabsColor: Int
            get() {
                val configBackgroundColor = ContactQueries.getBaseConfig(this).backgroundColor
                return when {
                    isUsingSystemTheme() -> resources.getColor(R.color.you_status_bar_color, theme)
                    configBackgroundColor == android.graphics.Color.WHITE -> resources.getColor(R.color.bottom_tabs_light_background, theme)
                    configBackgroundColor == android.graphics.Color.BLACK -> resources.getColor(R.color.bottom_tabs_black_background, theme)
                    else -> ColorUtils.lightenColor(ContactQueries.getBaseConfig(this).backgroundColor, 4)
                }
            }

        @JvmStatic
        val Context.statusBarColor: Int
            get() = if (isUsingSystemTheme()) {
                ColorUtils.lightenColor(resources.getColor(R.color.you_status_bar_color, theme), 2)
            } else {
                ColorUtils.lightenColor(bottomTabsColor, 2)
            }

        @JvmStatic
        val Context.dialogTheme: Int
            get() = when {
                isUsingSystemTheme() -> R.style.MyDateTimePickerMaterialTheme
                isBlackTheme() -> R.style.MyDialogTheme_Black
                isLightTheme -> R.style.MyDialogTheme_Light
                isGrayTheme() -> R.style.MyDialogTheme_Gray
                ColorUtils.getContrastColor(ContactQueries.getBaseConfig(this).backgroundColor) == android.graphics.Color.WHITE -> R.style.MyDialogTheme_Dark
                else -> R.style.MyDialogTheme
            }

        @JvmStatic
        fun loadDrawable(ourContext: Context, targetContext: Context, id: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (canUseAppCompatResources) {
                    return getDrawableWithTheme(targetContext, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                canUseAppCompatResources = false
            } catch (e: IllegalStateException) {
                if (ourContext.packageName == targetContext.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(targetContext, id)
            } catch (e: Resources.NotFoundException) {
            }
            val resolvedTheme = theme ?: targetContext.theme
            return ResourcesCompat.getDrawable(targetContext.resources, id, resolvedTheme)
        }

        @JvmStatic
        fun getContactsDatabase(context: Context): ContactsDatabase {
            if (ContactsDatabase.instance == null) {
                synchronized(ContactsDatabase::class) {
                    if (ContactsDatabase.instance == null) {
                        ContactsDatabase.instance = Room.databaseBuilder(
                            context.applicationContext,
                            ContactsDatabase::class.java,
                            "local_contacts.db"
                        )
                            .addCallback(ContactsDatabaseCallback())
                            .addMigrations(ContactsDatabase.firstMigration)
                            .addMigrations(ContactsDatabase.secondMigration)
                            .addMigrations(ContactsDatabase.thirdMigration)
                            .build()
                    }
                }
            }
            return ContactsDatabase.instance!!
        }

        @JvmStatic
        fun Context.getPopupMenuLayoutRes(): Int {
            return if (isUsingSystemTheme()) R.style.AppTheme_YouPopupMenuStyle
            else if (!isLightTheme && !isGrayTheme()) R.style.AppTheme_PopupMenuDarkStyle
            else R.style.AppTheme_PopupMenuLightStyle
        }

        @JvmStatic
        val Context.toolbarColor: Int
            get() = if (!ContactQueries.getBaseConfig(this).wasSharedThemeForced) textPrimaryColor
            else if (isUsingSystemTheme()) resources.getColor(R.color.you_primary_dark_color, theme)
            else ContactQueries.getBaseConfig(this).sharedThemeColor

        @JvmStatic
        val Context.backgroundColor: Int
            get() = if (isUsingSystemTheme()) resources.getColor(R.color.you_background_color, theme)
            else ContactQueries.getBaseConfig(this).backgroundColor

        @JvmStatic
        val Context.textPrimaryColor: Int
            get() = if (isUsingSystemTheme()) resources.getColor(R.color.you_primary_color, theme)
            else ContactQueries.getBaseConfig(this).textColor
    }
}
