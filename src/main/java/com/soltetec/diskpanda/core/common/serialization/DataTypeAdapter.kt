/*
 * Reads untyped JSON into nested mutable lists, maps, strings, booleans and nulls, choosing a
 * numeric type per number. Writing goes unchanged to Gson's own Object adapter.
 */
package com.soltetec.diskpanda.core.common.serialization

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.hjq.gson.factory.GsonFactory

/**
 * Preserves integral JSON numbers as [Int] / [Long] instead of Gson's default [Double]
 * for untyped values (e.g. values of intermediate [Map]s).
 * Does not change typed [Int] / [Long] declarations.
 */
internal class DataTypeAdapter : TypeAdapter<Any>() {

    /**
     * The delegate is used only for writing, because read is handled entirely by the when block
     * below.
     */
    private val delegate: TypeAdapter<Any> =
        GsonFactory.newGsonBuilder().create().getAdapter(Any::class.java)

    override fun write(out: JsonWriter, value: Any?) {
        delegate.write(out, value)
    }

    override fun read(reader: JsonReader): Any? {
        // Arrays and objects recurse through read, so numbers nested at any depth get the same
        // numeric choice.
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                val list = mutableListOf<Any?>()
                reader.beginArray()
                while (reader.hasNext()) {
                    list.add(read(reader))
                }
                reader.endArray()
                list
            }

            JsonToken.BEGIN_OBJECT -> {
                val map = mutableMapOf<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) {
                    map[reader.nextName()] = read(reader)
                }
                reader.endObject()
                map
            }

            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                // For a number token, nextString returns the literal text, so the parse below
                // starts from the exact digits.
                val asString = reader.nextString()
                val asDouble = asString.toDouble()
                // Values above Long range stay Double, so "1e20" gives 1.0E20.
                if (asDouble > Long.MAX_VALUE) {
                    asDouble
                } else {
                    // Non-integer text such as "2.0" fails toLongOrNull, so the truncated double,
                    // 2, is used instead.
                    val asLong = asString.toLongOrNull() ?: asDouble.toLong()
                    // "42" gives Int 42 and "3000000000" gives Long. "2.0" gives Int 2, while
                    // "1.5" stays Double because 1.0 does not equal 1.5.
                    if (asDouble == asLong.toDouble()) {
                        asLong.toIntOrNull() ?: asLong
                    } else {
                        asDouble
                    }
                }
            }

            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            else -> throw IllegalStateException("Unexpected token: ${reader.peek()}")
        }
    }
}
