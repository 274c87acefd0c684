package com.soltetec.diskpanda.compose.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** [json], a JSON array, parsed into a list of [clazz]; null when it is blank or not a valid array. */
fun <T> Gson.fromJsonList(json: String?, clazz: Class<T>): List<T>? {
    if (json.isNullOrBlank()) return null
    return runCatching {
        fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
    }.getOrNull()
}
