package commons

import com.google.gson.reflect.TypeToken

/** The Gson type of a JSON list column; its elements stay JSON values until the converters type them. */
class ArrayListTypeToken : TypeToken<ArrayList<Any?>>()
