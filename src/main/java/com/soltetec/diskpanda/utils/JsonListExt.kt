package com.soltetec.diskpanda.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** This JSON array parsed with [GSON] into a list of [T]; null when it is not a valid array. */
inline fun <reified T> String?.fromJson(): ArrayList<T>? = GSON.fromJsonList<T>(this)

/** [json], a JSON array, parsed into a list of [T]; null when it is not a valid array. */
inline fun <reified T> Gson.fromJsonList(json: String?): ArrayList<T>? {
    if (json.isNullOrBlank()) return null
    return runCatching {
        fromJson<ArrayList<T>>(json, TypeToken.getParameterized(ArrayList::class.java, T::class.java).type)
    }.getOrNull()
}
