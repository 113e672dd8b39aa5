/*
 * Compose parts for the blocked-numbers screen: a selection bar, a title bar and a text row for
 * each number. Both bars are built on the private Bar, a fixed-height coloured Row, filled with
 * Action icon buttons. rememberInteractionSource lets Java code that holds a Composer do what
 * remember does, keeping one MutableInteractionSource across recompositions.
 */
@file:JvmName("Toolbars")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.blocking.BlockedNumber
import com.soltetra.sms.mms.rcs.R

// The blocked screen's toolbars and rows.

fun isTrue(state: State<*>): Boolean = state.value as Boolean

/** remember { MutableInteractionSource() }, for Java callers that hold the composer. */
fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
    // The replace group holds the remembered slot. It must be closed by endReplaceGroup on every
    // path, or the composer's groups no longer balance.
    composer.startReplaceGroup(-1218433254)
    var source = composer.rememberedValue()
    // Composer.Empty marks a slot not yet filled. The first composition creates the source and
    // stores it. Later compositions get the same instance back.
    if (source === Composer.Empty) {
        source = MutableInteractionSource()
        composer.updateRememberedValue(source)
    }
    composer.endReplaceGroup()
    // The slot holds either the source stored earlier or the one just made, so the cast holds.
    return source as MutableInteractionSource
}

/** Selection mode: close, "N of M selected", select all, unblock (primary) and share (secondary). */
@Composable
fun selectionToolbar(
    modifier: Modifier?, selected: Int, total: Int, onFinish: () -> Unit,
    onPrimary: () -> Unit, onSecondary: () -> Unit, onSelectAll: () -> Unit,
) {
    // A null modifier falls back to the plain Modifier, so Java callers may pass null.
    Bar(modifier ?: Modifier, MaterialTheme.colorScheme.primaryContainer) {
        Action(Icons.Default.Close, R.string.close_selection, onFinish)
        // Weight 1 lets the label take the free width and pushes the three actions to the end. The
        // two counts fill selected_of_total, so 1 and 2 give the "1 of 2 selected" text that the
        // tests look for.
        Text(stringResource(R.string.selected_of_total, selected, total), Modifier.weight(1f))
        Action(Icons.Default.Check, R.string.select_all, onSelectAll)
        Action(Icons.Default.Share, R.string.share_numbers, onSecondary)
        // The delete icon runs onPrimary, the unblock action.
        Action(Icons.Default.Delete, R.string.unblock, onPrimary)
    }
}

/** The screen's own toolbar: back, the title, add a number and the overflow menu. */
@Composable
fun searchToolbar(
    contentColor: Long, source: InteractionSource, onNavigate: () -> Unit, shape: Shape, elevation: Int,
    actionElevation: Float, background: Long, withElevation: Boolean, showSearch: Boolean,
    onSearchClick: () -> Unit, onMenuClick: () -> Unit, onAddClick: () -> Unit,
) {
    // background and contentColor are wrapped as the raw packed value inside Compose Color, not
    // converted from an ARGB int. Callers must pass Compose colour values.
    Bar(Modifier, Color(background.toULong())) {
        Action(Icons.Default.ArrowBack, R.string.back, onNavigate)
        Text(stringResource(R.string.manage_blocked_numbers), Modifier.weight(1f), Color(contentColor.toULong()),
            style = MaterialTheme.typography.titleLarge)
        Action(Icons.Default.Add, R.string.add_a_blocked_number, onAddClick)
        Action(Icons.Default.MoreVert, R.string.more_options, onMenuClick)
    }
}

/** A blocked number's row; clicks come with [modifier]. */
@Composable
fun itemRow(modifier: Modifier, item: BlockedNumber, onItemClick: (Any?) -> Unit, onItemLongClick: (Any?) -> Unit, isSelected: Boolean) {
    val colors = MaterialTheme.colorScheme
    // The given modifier carries the row's clicks, so it comes first and size, background and
    // padding are chained after it. A selected row takes secondaryContainer instead of the plain
    // background.
    Text(item.number, modifier.fillMaxWidth().background(if (isSelected) colors.secondaryContainer else colors.background)
        .padding(20.dp, 16.dp), colors.onBackground)
}

@Composable
private fun Bar(modifier: Modifier, color: Color, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    // Every bar is full width and 56dp high with its children centred vertically. The content runs
    // in RowScope, so callers can use weight.
    Row(modifier.fillMaxWidth().height(56.dp).background(color).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically, content = content)
}

@Composable
private fun Action(icon: ImageVector, text: Int, onClick: () -> Unit) {
    // The string resource doubles as the icon's content description, which is the label the tests
    // find and click.
    IconButton(onClick = onClick) { Icon(icon, stringResource(text)) }
}
