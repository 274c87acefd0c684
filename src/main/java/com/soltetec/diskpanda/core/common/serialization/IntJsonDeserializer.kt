/*
 * Reads an int leniently from JSON, returning null instead of failing on unusable input.
 */
package com.soltetec.diskpanda.core.common.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IntJsonDeserializer : JsonDeserializer<Int?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Int? {
        if (json.isJsonPrimitive) {
            val asJsonPrimitive = json.asJsonPrimitive
            if (asJsonPrimitive.isNumber) {
                // A JSON number is converted with Number.toInt.
                return asJsonPrimitive.asNumber.toInt()
            }
            if (asJsonPrimitive.isString) {
                // Only plain integer text parses, so "12" gives 12, while "1.5" and "abc" give
                // null.
                return asJsonPrimitive.asString.toIntOrNull()
            }
        }
        // Booleans, arrays and objects all end here as null.
        return null
    }
}
