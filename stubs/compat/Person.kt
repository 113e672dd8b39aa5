/* Stand-in: androidx.core.app.Person, whose fields ComponentHolder sets one by one (the library keeps them
   package-private); toCompat() hands them to the real Person. */
package compat

import androidx.core.graphics.drawable.IconCompat

class Person {
    var name: CharSequence? = null
    var icon: IconCompat? = null
    var uri: String? = null
    var key: String? = null
    var isBot = false
    var isImportant = false

    fun toCompat(): androidx.core.app.Person {
        return androidx.core.app.Person.Builder().setName(name).setIcon(icon).setUri(uri).setKey(key)
            .setBot(isBot).setImportant(isImportant).build()
    }
}
