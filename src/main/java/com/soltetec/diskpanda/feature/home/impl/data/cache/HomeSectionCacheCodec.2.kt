package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity

internal fun SectionCacheEntity.corrupt(reason: String): HomeDecodeResult.Corrupt =
    HomeDecodeResult.Corrupt(sectionKey = sectionKey, reason = reason)

/**
 * A cached section passes only with non-blank directory identity fields, a content kind from
 * HomeSectionContentKind.supported, and every discovery source titled; an empty source list
 * passes.
 */
internal fun HomeSectionCacheDto.isValid(): Boolean =
    directory.id.isNotBlank() &&
        directory.fid.isNotBlank() &&
        directory.type.isNotBlank() &&
        directory.fileName.isNotBlank() &&
        HomeSectionContentKind.supported.contains(contentKind) &&
        discoverySource.all { source -> source.title.isNotBlank() }

/**
 * An explicit JSON null counts as missing, so both throw IllegalArgumentException naming the
 * field.
 */
internal fun JsonObject.required(name: String): JsonElement =
    this[name]?.takeUnless { it.isJsonNull }
        ?: throw IllegalArgumentException("Missing $name")

internal fun JsonElement.requiredObject(): JsonObject {
    require(isJsonObject)
    return asJsonObject
}

internal fun JsonObject.requiredNonBlankString(name: String): String =
    requiredString(name).also { require(it.isNotBlank()) }

private fun JsonObject.requiredString(name: String): String {
    val value = required(name)
    require(value.isJsonPrimitive && value.asJsonPrimitive.isString)
    return value.asString
}

/**
 * A number that is not a whole Int, such as 1.5 or one beyond Int range, fails requireNotNull
 * instead of being truncated.
 */
internal fun JsonObject.requiredInt(name: String): Int {
    val value = required(name)
    require(value.isJsonPrimitive && value.asJsonPrimitive.isNumber)
    return requireNotNull(value.asString.toIntOrNull())
}

/**
 * An absent field yields an empty string, but a present field of the wrong type, JSON null
 * included, still fails require.
 */
internal fun JsonObject.optionalString(name: String): String {
    val value = this[name] ?: return ""
    require(value.isJsonPrimitive && value.asJsonPrimitive.isString)
    return value.asString
}

/**
 * An absent field or a number that does not parse as Long, such as 2.5, yields 0.
 */
internal fun JsonObject.optionalLong(name: String): Long {
    val value = this[name] ?: return 0L
    require(value.isJsonPrimitive && value.asJsonPrimitive.isNumber)
    return value.asString.toLongOrNull() ?: 0L
}

internal fun JsonObject.optionalArray(name: String): List<JsonElement> {
    val value = this[name] ?: return emptyList()
    require(value.isJsonArray)
    return value.asJsonArray.toList()
}
