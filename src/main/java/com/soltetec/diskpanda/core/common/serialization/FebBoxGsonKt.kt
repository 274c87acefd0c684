/*
 * Configures the shared Gson used for backend JSON. The defaults attach custom deserializers for
 * String-keyed maps, strings and ints. The full builder adds a sealed-type factory for MusicFiles
 * and number-preserving HashMap handling.
 */
@file:JvmName("FebBoxGsonKt")
package com.soltetec.diskpanda.core.common.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.soltetec.diskpanda.model.MusicFiles

/**
 * Registers the FebBox API deserializers for maps, strings and ints.
 */
fun GsonBuilder.applyFebBoxGsonDefaults(): GsonBuilder = apply {
    registerTypeAdapter(
        object : TypeToken<Map<String, Any>>() {}.type,
        MapDeserializerDoubleAsIntFix(),
    )
    registerTypeAdapter(String::class.java, StringJsonDeserializer())
    // Int::class.java is the primitive int type.
    registerTypeAdapter(Int::class.java, IntJsonDeserializer())
}

fun createFebBoxGson(): Gson {
    return createFebBoxGsonBuilder()
        .create()
}

fun createFebBoxGsonBuilder(): GsonBuilder {
    return GsonFactory.newGsonBuilder()
        .applyFebBoxGsonDefaults()
        .registerTypeAdapterFactory(SealedTypeAdapterFactory.Companion.of(MusicFiles::class))
        .registerTypeAdapter(HashMap::class.java, DataTypeAdapter())
        .serializeNulls()
        .disableHtmlEscaping()
        .setPrettyPrinting()
}
