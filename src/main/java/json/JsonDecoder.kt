package json

import com.google.gson.Gson

/** JSON text to objects (Gson), type first. */
class JsonDecoder {
    private val gson = Gson()

    /**
     * Throws JsonSyntaxException when the text is not valid JSON for the given type.
     */
    fun <T> decode(type: Class<T>, json: String): T = gson.fromJson(json, type)
}
