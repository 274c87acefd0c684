/*
 * Turns a loosely typed comment-count JSON value into an Int. It accepts a number, a numeric
 * string or an object wrapping the count, and yields 0 for null, booleans, arrays and anything
 * else.
 */
package com.soltetec.diskpanda.core.network.comment.client

import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun parseFileCommentCountData(data: JsonElement?): Int {
    if (data == null) return 0
    if (data.isJsonNull) return 0
    return when {
        data.isJsonPrimitive -> {
            val primitive = data.asJsonPrimitive
            when {
                primitive.isNumber -> primitive.asNumber.toInt()
                primitive.isString -> primitive.asString.toDoubleOrNull()?.toInt() ?: 0
                else -> 0
            }
        }
        data.isJsonObject -> {
            val dataObject: JsonObject = data.asJsonObject
            // A present "count" wins even when it is JSON null, which gives 0 without trying
            // "comment_count".
            dataObject.get("count")?.let(::parseFileCommentCountData)
                ?: dataObject.get("comment_count")?.let(::parseFileCommentCountData)
                ?: 0
        }
        else -> 0
    }
}
