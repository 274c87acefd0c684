package com.soltetec.diskpanda.core.common.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a JSON object into a Map<String, Any?> keeping whole numbers as Int (or Long when they do
 * not fit) instead of Gson's default Double; nested objects become maps and arrays lists.
 */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Map<String, Any?>? {
        return read(json) as? Map<String, Any?>
    }

    private fun read(json: JsonElement): Any? {
        return when {
            json.isJsonArray -> json.asJsonArray.map { read(it) }.toMutableList()
            json.isJsonObject -> {
                val map = LinkedHashMap<String, Any?>()
                json.asJsonObject.entrySet().forEach { (key, value) -> map[key] = read(value) }
                map
            }
            json.isJsonPrimitive -> {
                val primitive = json.asJsonPrimitive
                when {
                    primitive.isBoolean -> primitive.asBoolean
                    primitive.isString -> primitive.asString
                    else -> {
                        val number = primitive.asNumber
                        val asDouble = number.toDouble()
                        // Values outside the Long range or with a fraction stay Double.
                        if (Math.ceil(asDouble) == asDouble && asDouble <= Long.MAX_VALUE && asDouble >= Long.MIN_VALUE) {
                            val asLong = number.toLong()
                            if (asLong in Int.MIN_VALUE..Int.MAX_VALUE) asLong.toInt() else asLong
                        } else {
                            asDouble
                        }
                    }
                }
            }
            else -> null
        }
    }
}
