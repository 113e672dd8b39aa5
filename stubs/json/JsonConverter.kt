/* Stand-in: Gson under the name that ComponentHolder calls (it passes an int that Gson's constructor does not take,
   and reads fromJson's result as a plain object); fromJson hands on to a real Gson. */
package json

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * kind is ignored; Gson takes no such argument.
 */
class JsonConverter(val kind: Int) {
    private val gson = Gson()

    fun fromJson(json: String, type: Type): Any? {
        return gson.fromJson<Any?>(json, type)
    }
}
