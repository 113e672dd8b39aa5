// Stand-in: not Glide: Compose foundation's LazyColumn and Modifier.clipToBounds in the merged class d_2
// (a multifile class, so that the app's own members of d_2 can stand in another file); compile only,
// no job of the app runs them.
@file:JvmMultifileClass
@file:JvmName("d_2")

package com.bumptech.glide

fun d(
    modifier: ui.Modifier?, state: compose.runtime.slots.SlotHandle?, contentPadding: app.ui.item.ItemLayout?,
    reverseLayout: Boolean, verticalArrangement: app.ui.item.ItemStyle?, horizontalAlignment: app.ui.modifier.Alignment?,
    flingBehavior: app.lists.ListCallbacks?, userScrollEnabled: Boolean, content: Function1<Any?, Any?>?,
    composer: app.coroutines.work.Composer?, changed: Int,
): Unit = throw UnsupportedOperationException("Compose foundation internal")

fun r(modifier: ui.Modifier?): ui.Modifier =
    throw UnsupportedOperationException("Compose foundation internal")
