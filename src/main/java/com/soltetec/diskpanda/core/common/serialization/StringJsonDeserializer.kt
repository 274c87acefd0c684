/*
 * Gson deserializer for String fields: primitive values are read as text, while objects and arrays
 * are kept as their raw JSON text.
 */
package com.soltetec.diskpanda.core.common.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * StringJsonDeserializer
 *
 * gson 将JsonElement值映射String对象
 */
@OptIn(
    ExperimentalStdlibApi::class
)
class StringJsonDeserializer : JsonDeserializer<String> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): String {
        return if (json.isJsonPrimitive) {
            json.asString ?: ""
        } else {
            // Example: an element {"a":1} yields the seven-character string {"a":1}.
            json.toString()
        }
    }


}
