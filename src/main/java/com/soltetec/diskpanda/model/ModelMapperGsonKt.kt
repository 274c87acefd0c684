/*
 * Shares one lazily created Gson and parses JSON arrays into typed lists, returning an empty list
 * for null or blank input.
 */
@file:JvmName("ModelMapperGsonKt")
package com.soltetec.diskpanda.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val modelMapperGson by lazy { Gson() }

inline fun <reified T> Gson.parseEntryList(json: String?): List<T> {
    if (json != null && !json.isBlank()) {
        val type = object : TypeToken<List<T>>() {}.type
        return fromJson(json, type)
    }
    return emptyList()
}
