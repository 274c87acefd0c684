/*
 * Treats a chapter's variable field as a JSON object of string pairs, and reads or writes single
 * keys through Gson.
 */
package com.soltetec.diskpanda.feature.book.impl.localbook

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.database.model.BookChapter
import java.util.HashMap

/**
 * Key/value variables stored as JSON in [BookChapter.variable].
 */
fun BookChapter.getVariable(key: String): String? {
    return readVariableMap()[key]
}

fun BookChapter.putVariable(key: String, value: String?): Boolean {
    // Each put parses the whole map again and writes the whole map back as JSON.
    val map = readVariableMap()
    if (value == null) {
        map.remove(key)
    } else {
        map[key] = value
    }
    this.variable = FebBoxGsonHolder.instance.toJson(map)
    // Returns true on every path.
    return true
}

private fun BookChapter.readVariableMap(): HashMap<String, String> {
    val gson = FebBoxGsonHolder.instance
    // Unparseable JSON, a null field or a non-map result all fall back to an empty map, so a later
    // put replaces whatever the field held before.
    return runCatching {
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        gson.fromJson<Any>(this.variable, type)
    }.mapCatching { it as? HashMap<String, String> }.getOrNull() ?: HashMap()
}
