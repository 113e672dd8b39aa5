/*
 * Packs many small deferred UI jobs into one Runnable: the integer kind chosen at construction
 * picks one branch of run, and target is cast to whatever type that branch needs. The class keeps
 * no state beyond kind and target, so nothing passes from one run to the next except through the
 * targets themselves. Most branches make one or two calls. A few do more: draining a queue of
 * keyboard commands, loading fonts under a lock in the steps traced as EmojiCompat sections,
 * comparing node text against a packed hash map, and filling in a message details screen. Any kind
 * without its own branch falls through to the text input layout case.
 */
package app.actions

import I0.K_2
import I0.X0_2
import I0.Y0_2
import I0.y_2
import W0.C_2
import W0.D_2
import adapters.ConversationListAdapter
import adapters.ItemsAdapter
import adapters.ThreadAdapter
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.H_2
import androidx.lifecycle.n_2
import app.ui.bindings.ExportDialogBinding
import app.ui.bindings.ToolbarBinding
import blocking.BlockingSupport
import callbacks.ContactNameCallback
import clicks.TextLongClickListener
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.reddit.indicatorfastscroll.FastScrollerView
import com.soltetra.commons.activities.CustomizationActivity
import com.soltetra.commons.views.FingerprintTab
import com.soltetra.commons.views.MySearchMenu
import com.soltetra.commons.views.MyTextView
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.activities.MainActivity
import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity
import com.soltetra.sms.mms.rcs.activities.NewMessageActivity
import details.DetailsClickListener
import details.DetailsLongClickListener
import details.NumberClickListener
import details.ParticipantClickCallback
import details.ViewActionListener
import app.contacts.ContactQueries
import helpers.ConversationTitles
import listeners.ToggleClickListener
import me.thanel.swipeactionview.SwipeActionView
import export.ExportMessagesDialog
import app.theme.ThemeUtils
import viewext.ViewExtensions

/**
 * Holds one pending job. The caller must pair each kind with a target of the matching type, or run
 * fails with a ClassCastException at the cast.
 */
class DispatchTask(
    val kind: Int,
    val target: Any
) : Runnable {
    override fun run() {
        // Kinds 0 through 26 each have a branch, and any other value, negative ones included, goes
        // to else.
        when (kind) {
            0 -> {
                // The cast to AppCompatTextView fails if the toolbar binding's fileSize view is of
                // another type.
                ViewExtensions.beGone((target as ToolbarBinding).fileSize as AppCompatTextView)
            }

            1 -> {
                with(target as y_2) {
                    // G0 is reset before the checks, so it stays false even when A0 is null or
                    // holds another event and a check throws.
                    G0 = false
                    // checkNotNull throws IllegalStateException on a null A0. The stored event
                    // must then be a hover exit, or check throws with the given message before G
                    // ever receives it.
                    val pointerInputEvent = checkNotNull(A0)
                    check(pointerInputEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                        "The ACTION_HOVER_EXIT event was not cleared."
                    }
                    G(pointerInputEvent)
                }
            }

            2 -> {
                with(target as K_2) {
                    // Each step runs in its own trace section. The finally blocks end the section
                    // even when the call throws, so begin and end calls stay paired.
                    Trace.beginSection("measureAndLayout")
                    try {
                        d.t(true)
                    } finally {
                        Trace.endSection()
                    }
                    Trace.beginSection("checkForSemanticsChanges")
                    try {
                        n()
                    } finally {
                        Trace.endSection()
                    }
                    // J is cleared only after both steps, so if either step throws, J keeps its
                    // old value.
                    J = false
                }
            }

            3 -> {
                val frc = target as O1.t_2

                // If v is null when read under the lock r, the branch returns at once and never
                // calls d() or b().
                synchronized(frc.r) {
                    if (frc.v == null) return
                }

                try {
                    // Only a status of 0 in the result's e field lets the work go on.
                    val fonts = frc.d()
                    val resultCode = fonts.e

                    if (resultCode == 2) {
                        // Only acquires the lock; no retry is scheduled here.
                        synchronized(frc.r) {}
                    }

                    // Every nonzero code, 2 included, is thrown here and caught below, which
                    // reports it through U.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    // The outer trace section wraps typeface and buffer loading, and the inner one
                    // wraps the p5.c_2 construction. The finally blocks close the sections in the
                    // reverse order they were opened.
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = t1.g_2.a.w(frc.o, arrayOf(fonts), 0)
                        val buffer = B5.a_2.X(frc.o, fonts.a)
                        // A null typeface or a null buffer is turned into an exception, so the
                        // catch reports it like any other failure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            p5.c_2(typeface, K3.a_2.V(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // Success and failure both deliver under the same lock r and re-read v with
                    // ?., so a v cleared in the meantime is skipped. b() follows in both paths.
                    synchronized(frc.r) {
                        frc.v?.V(metadataRepo)
                    }
                    frc.b()
                } catch (throwable: Throwable) {
                    // The catch takes any Throwable, including errors thrown by d(), so every
                    // failure after the first null check reaches U.
                    synchronized(frc.r) { frc.v?.U(throwable) }
                    frc.b()
                }
            }

            4 -> {
                // Passes the target to the function a of its own class.
                S.t_2.a(target as S.t_2)
            }

            5 -> {
                with(target as T1.r_2) {
                    // r is nulled right after being passed to b0.t.p, so a second run of this kind
                    // would pass null.
                    b0.t.p(r)
                    r = null
                }
            }

            6 -> {
                val bindings = target as D_2
                bindings.n = null
                // Exactly q entries are read from commands.o, and h() is called on the queue only
                // after all of them are read.
                val commands = bindings.m
                val size = commands.q
                // Both flags start as null, meaning no command of that sort was seen, and the last
                // relevant command decides each one. For example, ordinals 1 then 2 leave both
                // flags false. The single ordinal 2 leaves syncState null and sets imeChangeEvent
                // by whether the command is ShowKeyboard.
                var syncState: Boolean? = null
                var imeChangeEvent: Boolean? = null
                if (size > 0) {
                    val content = commands.o
                    var index = 0
                    // Start/stop commands set both flags; keyboard commands only count unless input was stopped.
                    do {
                        val command = content[index] as C_2
                        when (command.ordinal) {
                            0 -> {
                                syncState = true
                                imeChangeEvent = syncState
                            }

                            1 -> {
                                syncState = false
                                imeChangeEvent = syncState
                            }

                            2, 3 -> {
                                if (syncState != false) {
                                    imeChangeEvent = command == C_2.ShowKeyboard
                                }
                            }
                        }
                        index++
                    } while (index < size)
                }
                commands.h()

                val inputManager = bindings.b
                // restartInput runs at most once. It runs before the v() or o() call when the
                // deciding command was ordinal 0, after it when that command was ordinal 1, and
                // not at all when neither appeared.
                if (syncState == true) {
                    ((inputManager.q as Lazy<*>).value as InputMethodManager).restartInput(inputManager.p as View)
                }
                // A true flag calls v() and a false one calls o() on the object behind
                // inputManager.r. A null flag skips both.
                if (imeChangeEvent != null) {
                    if (imeChangeEvent) {
                        ((inputManager.r as B0.s_2).p as B0.s_2).v()
                    } else {
                        ((inputManager.r as B0.s_2).p as B0.s_2).o()
                    }
                }
                if (syncState == false) {
                    ((inputManager.q as Lazy<*>).value as InputMethodManager).restartInput(inputManager.p as View)
                }
            }

            7 -> {
                val fastScrollerView = target as FastScrollerView
                // y must be set before this runs, or the !! throws NullPointerException.
                val recyclerView = fastScrollerView.y!!
                // g() runs only when the view is attached and has an adapter, but F is cleared
                // whichever way the test goes.
                if (recyclerView.isAttachedToWindow && recyclerView.adapter != null) fastScrollerView.g()
                fastScrollerView.F = false
            }

            8 -> {
                with(target as CustomizationActivity) {
                    // Insets are applied first. The apply-to-all row is shown only when
                    // canApplyToAll allows it, and its checkbox mirrors the stored
                    // is_global_theme_enabled flag, false when unset. refreshApplyToAll runs after
                    // both.
                    applySystemBarHeightsAndInsets()
                    val showApplyToAll = ContactQueries.canApplyToAll(this)
                    ViewExtensions.beVisibleIf(binding.applyToAllHolder, showApplyToAll)

                    binding.applyToAll.isChecked = ContactQueries.baseConfig(this).prefs.getBoolean(
                        "is_global_theme_enabled", false
                    )
                    refreshApplyToAll()
                }
            }

            9 -> {
                (target as CarouselLayoutManager).j0()
            }

            10 -> {
                with(target as H_2) {
                    val registry = t
                    // ON_PAUSE is dispatched only when p is 0, and q records that it was.
                    if (p == 0) {
                        q = true
                        registry.d(n_2.ON_PAUSE)
                    }
                    // ON_STOP needs o at 0 and q true, so it never goes out before the pause
                    // event. q may have been set by an earlier run, and r marks that the stop was
                    // sent.
                    if (o == 0 && q) {
                        registry.d(n_2.ON_STOP)
                        r = true
                    }
                }
            }

            11 -> {
                with(target as c.h_2) {
                    // p is read once into a local and cleared only after run() returns, so a run
                    // that throws leaves p set.
                    val pending = p
                    if (pending != null) {
                        pending.run()
                        p = null
                    }
                }
            }

            12 -> {
                c.l_2.c(target as c.l_2)
            }

            13 -> {
                (target as SwipeActionView).isPressed = false
            }

            14 -> {
                with(target as k0.d_2) {
                    // All work is gated on d(). When it returns false, B, C and D are left
                    // unchanged.
                    if (d()) {
                        val view = o
                        // t(true) on view o runs before k and i, and both of those get the current
                        // semantics root plus the stored C.
                        view.t(true)
                        k(view.semanticsOwner.a(), C)
                        i(view.semanticsOwner.a(), C)
                        // The map from b() is read below as three arrays: a holds metadata words,
                        // b holds node ids and c holds values. b() is called again for each later
                        // pass.
                        val newNodes = b()
                        val newNodeIds = newNodes.b
                        val newMetadata = newNodes.a
                        // Only words 0 through size minus 2 are walked. With three metadata words,
                        // lastGroup is 1, so words 0 and 1 are read and the last word never is. A
                        // size of 0 or 1 makes lastGroup negative and skips the loop entirely.
                        val lastGroup = newMetadata.size - 2
                        val previousNodes = B
                        // Walks the occupied slots of the map, eight per metadata word.
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = newMetadata[group]
                                // The constant is the high bit of each of the eight bytes. In each
                                // byte the AND keeps that bit only when the byte has its high bit
                                // set and its low bit clear. The word is therefore skipped when
                                // every byte looks like that, and scanned when any byte differs.
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // slotCount is 8 for every word before lastGroup and 7 for
                                    // lastGroup itself. Before lastGroup, group minus lastGroup is
                                    // negative, its inverse is non-negative and the 31-bit shift
                                    // gives 0. At lastGroup the difference is 0, its inverse is -1
                                    // and the shift gives 1.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A byte below 128 marks an occupied slot. The current
                                        // slot is always the low byte of slots, which shifts right
                                        // by 8 after each slot.
                                        if ((slots and 0xffL) < 128L) {
                                            // The slot's index into the id array is group times 8
                                            // plus slot, so slot 5 of word 2 is index 21.
                                            val semanticsNodeId = newNodeIds[(group shl 3) + slot]
                                            val prevNodeData = previousNodes.e(semanticsNodeId) as X0_2?
                                            val newNode = (newNodes.e(semanticsNodeId) as Y0_2?)?.a
                                                ?: ViewExtensions.throwMissingValue("no value for specified key")
                                            val nodeId = newNode.g
                                            val newProperties = newNode.d
                                            // With no previous entry for this id, the first item
                                            // of the text property goes to j as a string. That
                                            // string is "null" when the list is missing or empty.
                                            if (prevNodeData == null) {
                                                // Every property entry is visited only to find the
                                                // one whose key equals O0.q_2.v.
                                                for (entry in newProperties) {
                                                    val key = entry.key
                                                    val textKey = O0.q_2.v
                                                    if (key == textKey) {
                                                        val textList = newProperties.o[textKey] as List<*>?
                                                        j(nodeId, (textList?.firstOrNull() as Q0.f_2?).toString())
                                                    }
                                                }
                                            } else {
                                                for (entry in newProperties) {
                                                    val key = entry.key
                                                    val textKey = O0.q_2.v
                                                    if (key == textKey) {
                                                        val prevList = x2.a_2.v(prevNodeData.a, textKey) as List<*>?
                                                        val prevValue = prevList?.firstOrNull() as Q0.f_2?
                                                        val textList = newProperties.o[textKey] as List<*>?
                                                        val textValue = textList?.firstOrNull() as Q0.f_2?
                                                        if (prevValue != textValue) {
                                                            j(nodeId, textValue.toString())
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        slots = slots shr 8
                                    }
                                    // A short count means lastGroup was just read, so the walk
                                    // ends.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                // Words skipped as a whole still reach this check, which ends the
                                // walk at lastGroup.
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // After the comparison pass, a() is called on B before it is refilled, and
                        // b() is fetched again for the second pass.
                        previousNodes.a()
                        val newNodes2 = b()
                        val newNodeIds2 = newNodes2.b
                        val newNodeData2 = newNodes2.c
                        val newMetadata2 = newNodes2.a
                        val lastGroup2 = newMetadata2.size - 2
                        if (lastGroup2 >= 0) {
                            var group = 0
                            while (true) {
                                var slots = newMetadata2[group]
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slotCount = 8 - ((group - lastGroup2).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((slots and 0xffL) < 128L) {
                                            // This pass walks the slots the same way, but each
                                            // occupied slot stores into B, under its id, an X0_2
                                            // made of the node and a fresh b() result, so the next
                                            // run compares against these.
                                            val index = (group shl 3) + slot
                                            val semanticsNodeId = newNodeIds2[index]
                                            val node = (newNodeData2[index] as Y0_2).a
                                            previousNodes.h(semanticsNodeId, X0_2(node, b()))
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup2) {
                                    break
                                }
                                group++
                            }
                        }
                        // C becomes an X0_2 of the current root and a fresh b(). D is set false
                        // only at the very end, after both passes.
                        val rootNode = o.semanticsOwner.a()
                        val newNodes3 = b()
                        C = X0_2(rootNode, newNodes3)
                        D = false
                    }
                }
            }

            15 -> {
                (target as FingerprintTab).refresh()
            }

            16 -> {
                MySearchMenu.update(target as MySearchMenu)
            }

            17 -> {
                with(target as MainActivity) {
                    // The search area is hidden before searchTextChanged is called with an empty
                    // string and true.
                    ViewExtensions.beGone(binding.searchHolder)
                    searchTextChanged("", true)
                }
            }

            18 -> {
                val activity = target as MessageDetailsActivity
                // A null or empty conversation title falls back to a title built from the
                // participants.
                var title = activity.conversation?.title
                if (title == null || title.isEmpty()) {
                    title = ConversationTitles.threadTitle(activity.participants)
                }
                // The letter icon is made only when there is more than one participant; with one,
                // it stays null.
                val icon = if (activity.participants.size > 1) {
                    ContactsHelper(activity, 13).letterIcon(title)
                } else null
                val conversation = activity.conversation
                if (conversation != null) {
                    // When the title is just the phone number, the placeholder drawable is shown
                    // instead of loading a photo.
                    if (title == conversation.phoneNumber) {
                        val placeholder = androidx.core.content.res.ResourcesCompat.getDrawable(
                            activity.resources,
                            R.drawable.placeholder_contact,
                            activity.theme
                        )
                        // With colored contacts on, the background layer takes a color picked by
                        // the number's hash: a hash of 12 with 5 colors picks index 2. mutate()
                        // keeps the tint from spreading to other drawables made from the same
                        // resource.
                        if (ContactQueries.baseConfig(activity).useColoredContacts()) {
                            val colors = ContactQueries.letterBackgroundColors(activity)
                            val color = colors[Math.abs(activity.conversation!!.phoneNumber.hashCode()) % colors.size].toInt()
                            val background = (placeholder as LayerDrawable)
                                .findDrawableByLayerId(R.id.placeholder_contact_background)
                            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }
                        (activity.binding.topDetails.primaryView as ImageView).setImageDrawable(placeholder)
                    } else if (!activity.isDestroyed && !activity.isFinishing) {
                        val contactSource = ContactsHelper(activity, 13)
                        val photoUri = activity.conversation!!.photoUri
                        val imageView = activity.binding.topDetails.primaryView as ImageView
                        contactSource.loadContactImage(photoUri, imageView, title, icon)
                    }
                } else if (!activity.isDestroyed && !activity.isFinishing) {
                    val contactSource = ContactsHelper(activity, 13)
                    val imageView = activity.binding.topDetails.primaryView as ImageView
                    // Without a conversation, an empty photo URI is passed along with the title
                    // and icon.
                    contactSource.loadContactImage("", imageView, title, icon)
                }

                // The secondary view shows the fallback title, and its long-click listener
                // receives the same value.
                val text = title
                (activity.binding.topDetails.secondaryView as MyTextView).apply {
                    this.text = text
                    setTextColor(with(ThemeUtils) { activity.primaryColor })
                    setOnClickListener(ViewActionListener(0, this, activity))
                    setOnLongClickListener(TextLongClickListener(activity, 2, text))
                }

                val myTextView = activity.binding.name
                val editIcon = androidx.core.content.res.ResourcesCompat.getDrawable(
                    myTextView.resources,
                    R.drawable.ic_edit_vector,
                    activity.theme
                )
                if (editIcon != null) {
                    val color = with(ThemeUtils) { activity.primaryColor }
                    editIcon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    myTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, editIcon, null)
                }
                // The editable name shows the conversation title itself, which can be null, rather
                // than the fallback.
                myTextView.text = activity.conversation?.title
                myTextView.setOnClickListener(ViewActionListener(1, myTextView, activity))

                // The members section is shown only for more than one participant, and the adapter
                // is given the same list.
                ViewExtensions.beVisibleIf(
                    activity.binding.membersWrapper,
                    activity.participants.size > 1
                )

                val adapter = ConversationListAdapter(
                    activity,
                    activity.participants,
                    activity.binding.participantsRecyclerView,
                    ParticipantClickCallback(activity, 1)
                )
                activity.binding.participantsRecyclerView.adapter = adapter

                with(activity.binding) {
                    val color = with(ThemeUtils) { activity.textPrimaryColor }

                    // The first button is fully opaque and clickable only for a single participant
                    // when isRestricted() is false. Its listeners are set only in that case.
                    oneButton.alpha =
                        if (activity.participants.size == 1 && !activity.isRestricted()) 1f else 0.5f
                    oneButton.isClickable = activity.participants.size == 1 && !activity.isRestricted()
                    if (activity.participants.size == 1 && !activity.isRestricted()) {
                        oneButton.setOnClickListener(DetailsClickListener(activity, 0))
                        oneButton.setOnLongClickListener(DetailsLongClickListener(activity, 0))
                    }

                    // For one participant, the number row shows the normalized form of the
                    // contact's first phone number. It also starts a name lookup whose callback
                    // receives the binding, the number and the color.
                    if (activity.participants.size == 1) {
                        val contact = activity.participants.firstOrNull()
                        if (contact != null) {
                            val number = contact.phoneNumbers.first().normalizedNumber
                            ViewExtensions.beVisible(numberContainer)
                            numberContainer.setOnClickListener(NumberClickListener(activity, number, 0))
                            this.number.text = number
                            this.number.setTextColor(color)
                            ContactQueries.lookupName(
                                activity,
                                number,
                                ContactNameCallback(this, activity, number, color, 6)
                            )
                        } else {
                            // The third button is dimmed and made unclickable when there is no
                            // single contact. Nothing here enables it in the other case.
                            threeButton.alpha = 0.5f
                            threeButton.isClickable = false
                        }
                    } else {
                        threeButton.alpha = 0.5f
                        threeButton.isClickable = false
                    }

                    val fourButtonListener = DetailsClickListener(activity, 1)
                    fourButton.setOnClickListener(fourButtonListener)
                    fourButton.setOnLongClickListener(DetailsLongClickListener(activity, 1))

                    // The block button is shown only when BlockingSupport.isAvailable(). Its text
                    // is red_missed while the thread is not blocked and the primary text color
                    // once it is.
                    ViewExtensions.beVisibleIf(blockButton, BlockingSupport.isAvailable())
                    val blockingColor = activity.resources.getColor(R.color.red_missed)
                    val blocked = activity.isBlocked()
                    blockButton.setTextColor(if (!blocked) blockingColor else color)

                    // singular text for a single participant
                    val unblockText = if (activity.participants.size == 1) R.string.unblock_number else R.string.unblock_numbers
                    val blockText = if (activity.participants.size == 1) R.string.block_number else R.string.block_numbers

                    blockButton.text = if (blocked) {
                        activity.resources.getString(unblockText)
                    } else {
                        activity.resources.getString(blockText)
                    }
                    blockButton.setOnClickListener(DetailsClickListener(activity, 2))
                }

                with(activity.binding) {
                    customNotificationsChevron.setColorFilter(with(ThemeUtils) { activity.primaryColor })
                    // The switch is on when the thread id, as a string, is in the custom
                    // notifications set. The button holder follows it: alpha 1 and enabled, or
                    // alpha 0.6 and disabled.
                    val contains = AppConfig.config(activity).customNotifications
                        .contains(activity.threadId.toString())
                    customNotificationsSwitch.isChecked = contains

                    if (customNotificationsSwitch.isChecked) {
                        customNotificationsButtonHolder.alpha = 1f
                        customNotificationsButtonHolder.isEnabled = true
                    } else {
                        customNotificationsButtonHolder.alpha = 0.6f
                        customNotificationsButtonHolder.isEnabled = false
                    }

                    customNotificationsWrapper.setOnClickListener(ToggleClickListener(this, 6, activity))
                    customNotificationsButtonHolder.setOnClickListener(DetailsClickListener(activity, 4))
                }
            }

            19 -> {
                with(target as NewMessageActivity) {
                    // Passes the activity and its contacts to the static showContacts.
                    NewMessageActivity.showContacts(this, contacts)
                }
            }

            20 -> {
                with(target as Y3.d_2) {
                    // c is cleared first. Then a(b) is called if the drag helper exists and f()
                    // returns true; otherwise s(b) is called only when the behavior's h equals 2.
                    c = false
                    val behavior = e as SideSheetBehavior<*>
                    val dragHelper = behavior.i
                    if (dragHelper != null && dragHelper.f()) {
                        a(b)
                    } else if (behavior.h == 2) {
                        behavior.s(b)
                    }
                }
            }

            21 -> {
                (target as ItemsAdapter).d()
            }

            22 -> {
                with(target as ThreadAdapter) {
                    // The tracker is reset before finishSelection is called.
                    ActionModeTracker.reset()
                    finishSelection()
                }
            }

            23 -> {
                with(target as v3.l_2<*>) {
                    (d as w3.j).k(H1.d_2(12, this))
                }
            }

            24 -> {
                val progressController = target as ExportMessagesDialog
                // Shows the progress indicator held in the dialog's binding.
                val binding = progressController.binding as ExportDialogBinding
                (binding.dialogProgress as LinearProgressIndicator).show()
            }

            25 -> {
                with(target as y4.c_2) {
                    t(true)
                }
            }

            26 -> {
                with(target as y4.h_2) {
                    // isPopupShowing is read once, then passed to t and stored in m, so both get
                    // the same value.
                    val popupShowing = h.isPopupShowing
                    t(popupShowing)
                    m = popupShowing
                }
            }

            else -> {
                // This branch also covers every kind outside 0 to 26. It only requests a layout of
                // the edit text, and does nothing when editText is null.
                with(target as TextInputLayout) {
                    editText?.requestLayout()
                }
            }
        }
    }
}
