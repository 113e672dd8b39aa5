package app.data

/** An entry of a list that the user can act on. */
interface ListItem
