package app.ui

/** A page of the main screen that shows one list. */
class ListPage(val adapter: ItemListAdapter)
