package com.soltetec.diskpanda.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonWriter
import com.hjq.gson.factory.GsonFactory
import com.soltetec.diskpanda.core.common.serialization.DataTypeAdapter
import com.soltetec.diskpanda.core.common.serialization.IntJsonDeserializer
import com.soltetec.diskpanda.core.common.serialization.MapDeserializerDoubleAsIntFix
import com.soltetec.diskpanda.core.common.serialization.SealedTypeAdapterFactory
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.MusicFiles
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type

/**
 * Shared Gson instance built on first use; registered adapters apply to every parse made through
 * it, including the JsonObject helpers below.
 */
val GSON: Gson by lazy {
    GsonFactory.newGsonBuilder()
        .registerTypeAdapterFactory(
            SealedTypeAdapterFactory.of(MusicFiles::class)
        )
        .registerTypeAdapter(
            object : TypeToken<Map<String, Any?>>() {}.type,
            MapDeserializerDoubleAsIntFix()
        )
        .registerTypeAdapter(String::class.java, StringJsonDeserializer())
        .registerTypeAdapter(HashMap::class.java, DataTypeAdapter())
        .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
        .disableHtmlEscaping()
        .setPrettyPrinting()
        .create()
}

fun <T> Gson.fromJsonArray(json: String?, clazz: Class<T>): Result<List<T>?> {
    return runCatching {
        // A cast that does not fit yields null rather than failing; parse errors are returned
        // inside the Result.
        fromJson<Any?>(json, ParameterizedTypeImpl(clazz)) as? List<T>
    }
}

inline fun <reified T> Gson.fromJsonObject(json: String?): Result<T?> {
    return runCatching { fromJson<T>(json, genericType<T>()) }
}

inline fun <reified T> genericType(): Type {
    return object : TypeToken<T>() {}.type
}

inline fun <reified T> Gson.parseList(json: String?): List<T> {
    // Unlike fromJsonArray, parse errors propagate here; only a null result or failed cast becomes
    // an empty list.
    return (fromJson<Any?>(json, ParameterizedTypeImpl(T::class.java)) as? List<T>) ?: ArrayList()
}

inline fun <reified T> Gson.parseObject(json: String): T {
    return fromJson(json, T::class.java)
}

inline fun <reified T> JsonObject.toList(vararg name: String): List<T> {
    // Each name steps one level deeper into nested objects; a missing key makes get return null,
    // so the next step throws.
    var value: JsonElement = this
    name.forEach {
        value = get(it)
    }
    // Re-serializes the selected element so it can be parsed again into the requested element
    // type.
    val jsonList = GSON.toJson(value)
    return runCatching {
        GSON.fromJson<Any?>(jsonList, ParameterizedTypeImpl(T::class.java)) as? List<T>
    }.getOrNull() ?: ArrayList()
}

inline fun <reified T> JsonObject.toList2(vararg name: String): List<T> {
    var value: JsonElement = this
    name.forEach {
        value = get(it)
    }
    return try {
        val jsonList = GSON.toJson(value)
        val listType = object : TypeToken<List<T>>() {}.type
        // The !! turns a null result into an exception, which the catch maps to an empty list.
        GSON.fromJson<List<T>>(jsonList, listType)!!
    } catch (e: Exception) {
        emptyList()
    }
}

inline fun <reified T> JsonObject.toModel(vararg name: String): T {
    var value: JsonElement = this
    name.forEach {
        value = get(it)
    }
    val jsonList = GSON.toJson(value)
    // Any parse failure becomes null and then throws at !!, so callers get an exception, never
    // null.
    return runCatching { GSON.fromJson<T>(jsonList, genericType<T>()) }.getOrNull()!!
}

inline fun <reified T> JsonObject.toPageData(vararg name: String): PageData<T> {
    var value: JsonElement = this
    name.forEach {
        value = get(it)
    }
    val jsonList = GSON.toJson(value)
    val list = runCatching {
        GSON.fromJson<Any?>(jsonList, ParameterizedTypeImpl(T::class.java)) as? List<T>
    }.getOrNull() ?: ArrayList()
    // The total is read from this object's own top level, not from the path given by name; a
    // missing total counts as 0.
    return PageData(get("total")?.asInt ?: 0, list)
}

fun Gson.writeToOutputStream(out: OutputStream, any: Any) {
    val writer = JsonWriter(OutputStreamWriter(out, "UTF-8"))
    writer.setIndent("  ")
    if (any is List<*>) {
        writer.beginArray()
        any.forEach {
            // Null list elements are skipped instead of written as JSON null.
            if (it != null) toJson(it, it.javaClass, writer)
        }
        writer.endArray()
    } else {
        toJson(any, any.javaClass, writer)
    }
    // Closing the writer flushes it and also closes the given stream.
    writer.close()
}

inline fun <reified T> Gson.fromJsonArray(json: String?): Result<List<T>?> {
    return runCatching {
        fromJson<Any?>(json, ParameterizedTypeImpl(T::class.java)) as? List<T>
    }
}

inline fun <reified T> Gson.fromJsonObject(
    inputStream: InputStream?,
): Result<T?> {
    return runCatching {
        fromJson<T>(
            InputStreamReader(inputStream),
            genericType<T>(),
        )
    }
}

inline fun <reified T> Gson.fromJsonArray(
    inputStream: InputStream?,
): Result<List<T>?> {
    return runCatching {
        fromJson<Any?>(
            InputStreamReader(inputStream),
            ParameterizedTypeImpl(T::class.java),
        ) as? List<T>
    }
}
