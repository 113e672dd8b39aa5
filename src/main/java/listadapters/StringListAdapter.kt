package listadapters

/** A list of plain texts (rows bound by ItemBinderLambda kind 10); the adapter part comes with its screen. */
class StringListAdapter(
    @JvmField val items: List<String>,
    @JvmField val textColor: Int,
    @JvmField val fontSize: Float,
)
