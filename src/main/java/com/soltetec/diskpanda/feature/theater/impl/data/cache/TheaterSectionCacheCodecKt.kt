/*
 * Helpers for the theater section codec: building a Corrupt result for a row, checking metadata
 * for blank fields, and strict JsonObject readers that throw IllegalArgumentException on absent or
 * wrongly typed values.
 */
@file:JvmName("TheaterSectionCacheCodecKt")
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity

internal fun SectionCacheEntity.corrupt(reason: String) =
    TheaterDecodeResult.Corrupt(sectionKey = sectionKey, reason = reason)

internal fun TheaterSectionCacheDto.isValid(): Boolean {
    if (type.isBlank() || serviceType.isBlank() || title.isBlank()) return false
    if (genreItems.any { it.name.isBlank() }) return false
    if (festivalItems.any { it.name.isBlank() }) return false
    return true
}

/**
 * JSON null counts the same as an absent field.
 */
private fun JsonObject.required(name: String): JsonElement =
    get(name)?.takeUnless(JsonElement::isJsonNull) ?: throw IllegalArgumentException("Missing $name")

private fun JsonObject.requiredString(name: String): String =
    required(name).let { element ->
        require(element.isJsonPrimitive && element.asJsonPrimitive.isString)
        element.asString
    }

/**
 * An absent field gives an empty string. An explicit JSON null is held by Gson as JsonNull, fails
 * the primitive check and throws, and optionalArray behaves the same way.
 */
internal fun JsonObject.optionalString(name: String): String =
    get(name)?.let { element ->
        require(element.isJsonPrimitive && element.asJsonPrimitive.isString)
        element.asString
    } ?: ""

internal fun JsonObject.optionalArray(name: String): List<JsonElement> =
    get(name)?.let { element ->
        require(element.isJsonArray)
        element.asJsonArray.toList()
    }.orEmpty()

internal fun JsonObject.requiredNonBlankString(name: String): String =
    requiredString(name).also { require(it.isNotBlank()) }

internal fun JsonElement.requiredObject(): JsonObject {
    require(isJsonObject)
    return asJsonObject
}

/**
 * The number's text must parse as an Int, so 1.0 or a value beyond Int range throws. A
 * schemaVersion of 1.0 therefore decodes as invalid_payload, not unsupported_version.
 */
internal fun JsonObject.requiredInt(name: String): Int =
    required(name).let { element ->
        require(element.isJsonPrimitive && element.asJsonPrimitive.isNumber)
        element.asString.toIntOrNull() ?: throw IllegalArgumentException("Required value was null.")
    }

internal fun JsonObject.requiredLong(name: String): Long =
    required(name).let { element ->
        require(element.isJsonPrimitive && element.asJsonPrimitive.isNumber)
        element.asString.toLongOrNull() ?: throw IllegalArgumentException("Required value was null.")
    }
