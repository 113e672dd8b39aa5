/*
 * Builds the blocked-numbers screen from remembered Compose state: a list fed by the view model's
 * LiveData, two switches mirrored into the activity's config, a set of selected ids whose
 * emptiness decides selection mode, and a focused item that opens the add or edit dialog. The
 * header, overflow menu and list are built by factories that receive these states and the
 * activity's actions, and the dialog's result goes back to the activity.
 */
@file:JvmName("BlockedScreen")

package app.ui.blocked

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.blocking.BlockedNumber
import app.theme.ThemeUtils
import com.soltetra.commons.activities.ManageBlockedNumbersActivity
import com.soltetra.sms.mms.rcs.R
import handlers.ActionCallback
import input.RangeAnchor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import runtime.StateCallback
import runtime.ValueHolder
import settings.ToggleCallback
import units.PackedColor

/**
 * The blocked numbers screen: the header (toolbar or selection toolbar, the two switches), the
 * overflow menu, the list, and the dialog that adds or edits a number.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BlockedNumbersScreen(activity: ManageBlockedNumbersActivity) {
    // Stays null until the observer first fires, so the header and list are first built with no
    // numbers, before the first refresh lands.
    val numbers = remember { mutableStateOf<ImmutableList<BlockedNumber>?>(null) }
    val viewModel = activity.viewModel.value
    // observeForever has no lifecycle owner, so the onDispose removal is what detaches the
    // observer. A new view model instance disposes the old registration before observing again,
    // and refresh runs only after the observer is in place.
    DisposableEffect(viewModel) {
        val observer = Observer<ArrayList<BlockedNumber>> { numbers.value = it.toImmutableList() }
        viewModel.numbers.observeForever(observer)
        viewModel.refresh()
        onDispose { viewModel.numbers.removeObserver(observer) }
    }
    val config = activity.config.value
    // Seeded once from config; each switch callback below writes the new value to both this state
    // and config, so the two stay equal.
    var blockUnknown by remember { mutableStateOf(config.isFiltered) }
    var blockHidden by remember { mutableStateOf(config.isBlockHiddenNumbers) }
    val selectedIds = remember { mutableStateOf(emptySet<Long>()) }
    // Selection mode is on exactly while at least one id is selected, so finishSelection ends it
    // by emptying the set.
    val selectionMode = remember { derivedStateOf { selectedIds.value.isNotEmpty() } }
    // The number being edited, or Unit for a new one; null: no dialog.
    val focusedItem = remember { mutableStateOf<Any?>(null) }
    val menuOpen = remember { mutableStateOf(false) }
    val anchor = remember { RangeAnchor() }
    val focusIndex = remember { ValueHolder() }
    val isBusy = remember { mutableStateOf(false) }
    val finishSelection = { selectedIds.value = emptySet() }
    ThemeUtils.BackPressHandler(selectionMode.value, finishSelection)
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Box {
            // Adding a number sets focusedItem to Unit, which opens the dialog for a new entry.
            // The state casts are unchecked, so whatever the header writes into selectedIds must
            // still be a Set of Long ids.
            val header = BlockedHeaderContent(false, blockUnknown, true,
                ToggleCallback { blockUnknown = it as Boolean; config.isFiltered = it }, blockHidden,
                ToggleCallback { blockHidden = it as Boolean; config.isBlockHiddenNumbers = it }, selectionMode,
                numbers.value, selectedIds as MutableState<Any?>, finishSelection,
                ToggleCallback { activity.unblock(it as List<BlockedNumber>) },
                StateCallback { activity.shareNumbers(it as List<BlockedNumber>) }, ActionCallback { activity.finish() },
                false, false, {}, ActionCallback { menuOpen.value = true }, ActionCallback { focusedItem.value = Unit })
            header.invoke(PackedColor(colors.onSurface.value.toLong()), remember { MutableInteractionSource() }, RectangleShape,
                0, 0f, PackedColor(colors.surface.value.toLong()), currentComposer, 0)
            Box(Modifier.align(androidx.compose.ui.Alignment.TopEnd)) {
                DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                    DropdownMenuContent({ activity.importNumbers() }, { activity.exportNumbers() }, { menuOpen.value = false })
                        .invoke(this, currentComposer, 0)
                }
            }
        }
        // A long press outside selection mode records the number as the range anchor and makes it
        // the only selected id, which turns selection mode on.
        val list = LazyListBuilder(activity.isDefaultSmsApp(), { activity.requestDefaultSmsApp() }, numbers.value,
            { focusedItem.value = Unit }, selectedIds as MutableState<Any?>, {}, {}, selectionMode,
            { anchor.value = it; selectedIds.value = setOf((it as BlockedNumber).id) },
            focusedItem, focusIndex, isBusy as MutableState<Any?>, anchor)
        LazyColumn(Modifier.weight(1f), content = list as LazyListScope.() -> Unit)
    }
    val editing = focusedItem.value
    // Unit opens an empty field and saves with null as the edited number. A BlockedNumber starts
    // from its number and is passed along, so saveNumber can tell an edit from an add. focusedItem
    // is cleared first, which closes the dialog.
    if (editing != null) {
        NumberDialog((editing as? BlockedNumber)?.number ?: "", { focusedItem.value = null }) { number ->
            focusedItem.value = null
            activity.saveNumber(number, editing as? BlockedNumber)
        }
    }
}

@Composable
private fun NumberDialog(initial: String, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    // Remembered while the dialog stays in composition; closing clears focusedItem, so the next
    // opening starts again from initial.
    var text by remember { mutableStateOf(initial) }
    // OK trims spaces at both ends before saving, so " 0123 " is saved as "0123".
    AlertDialog(onDismiss, { TextButton({ onSave(text.trim()) }) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.add_a_blocked_number)) },
        text = { OutlinedTextField(text, { text = it }, singleLine = true) })
}

@Composable
fun ActionButton(text: Int, onClick: () -> Unit) {
    TextButton(onClick, Modifier.padding(horizontal = 12.dp)) { Text(stringResource(text)) }
}

@Composable
fun Divider(modifier: Modifier) {
    HorizontalDivider(modifier)
}

@Composable
internal fun Notice(text: Int) {
    Text(stringResource(text), Modifier.fillMaxWidth().padding(20.dp, 16.dp), MaterialTheme.colorScheme.onBackground)
}

@Composable
internal fun MenuLabel(text: Int) {
    Text(stringResource(text), Modifier.fillMaxWidth(), MaterialTheme.colorScheme.onSurface)
}
