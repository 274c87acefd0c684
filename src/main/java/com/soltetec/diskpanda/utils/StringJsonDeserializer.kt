/*
 * Gson deserializer for String targets. Primitives give their string text, and objects or arrays
 * are turned back into JSON text instead of failing.
 */
package com.soltetec.diskpanda.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class StringJsonDeserializer : JsonDeserializer<String> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?
    ): String {
        return if (json.isJsonPrimitive) {
            json.asString ?: ""
        } else {
            GSON.toJson(json)
        }
    }

}
