package listadapters

/** A list of plain texts (rows bound by ItemBinderLambda kind 10). */
class StringListAdapter(
    @JvmField val items: List<String>,
    @JvmField val textColor: Int,
    @JvmField val fontSize: Float,
)
