package com.soltetec.diskpanda.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Maps JSON numbers to Boolean: writes true as 1 and false or null as 0.
 */
class IntToBooleanAdapter : TypeAdapter<Boolean>() {
    override fun write(
        out: JsonWriter,
        value: Boolean?,
    ) {
        out.value(if (value == true) 1L else 0L)
    }

    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            // Any value of 1 or more is true, so 2 reads as true and 0 or negatives as false.
            JsonToken.NUMBER -> reader.nextInt() >= 1
            else -> {
                // Consume the non-numeric value so the reader stays in sync
                reader.skipValue()
                // Strings, booleans and nulls all read as false.
                false
            }
        }
    }
}
