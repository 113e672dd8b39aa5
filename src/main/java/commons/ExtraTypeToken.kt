package commons

import com.google.gson.reflect.TypeToken

/** A Gson type that ComponentHolder makes and does not keep. */
class ExtraTypeToken : TypeToken<Any?>()
