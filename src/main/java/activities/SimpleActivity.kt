package activities

/** The base of the app's own screens. */
open class SimpleActivity : BaseActivity()
