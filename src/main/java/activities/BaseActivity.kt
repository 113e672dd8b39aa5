package activities

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's screens that show its dialogs. */
open class BaseActivity : AppCompatActivity()
