/*
 * Validates and converts home section cache rows. decode checks the row's schema version, then
 * parses the payload strictly through the JsonObject helpers below, which throw
 * IllegalArgumentException on missing or mistyped fields. It then derives the section key from the
 * directory and checks it against the row's identity. Each failed step returns Corrupt with a
 * reason code instead of throwing. encode applies the same version and validity rules, then
 * serializes with Gson.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import javax.inject.Inject

internal class HomeSectionCacheCodec @Inject constructor(
    private val gson: Gson,
) {
    /**
     * Throws UnsupportedSchemaException for a payload version other than 1, and other exceptions
     * for malformed JSON or failed checks. decode maps these to reason codes.
     */
    private fun parse(payload: String): HomeSectionCacheDto {
        val root = JsonParser.parseString(payload).requiredObject()
        // The payload carries its own schemaVersion, checked separately from the row column.
        val schemaVersion = root.requiredInt("schemaVersion")
        if (schemaVersion != 1) {
            throw UnsupportedSchemaException()
        }
        val directoryObject = root.required("directory").requiredObject()
        val meta = HomeSectionCacheDto(
            schemaVersion = schemaVersion,
            directory = HomeDirectoryCacheDto(
                id = directoryObject.requiredNonBlankString("id"),
                fid = directoryObject.requiredNonBlankString("fid"),
                type = directoryObject.requiredNonBlankString("type"),
                fileName = directoryObject.requiredNonBlankString("fileName"),
                enable = directoryObject.requiredInt("enable"),
            ),
            contentKind = root.requiredNonBlankString("contentKind").also { kind ->
                require(kind in HomeSectionContentKind.supported)
            },
            discoverySource = root.optionalArray("discoverySource")
                .map { element ->
                    val sourceObject = element.requiredObject()
                    // custom_cover and total may be absent and then default to "" and 0L, but a
                    // present value of the wrong type throws.
                    HomeDiscoverySourceDto(
                        title = sourceObject.requiredNonBlankString("title"),
                        customCover = sourceObject.optionalString("custom_cover"),
                        total = sourceObject.optionalLong("total"),
                    )
                },
        )
        // isValid repeats the blank and content-kind checks so parse and encode share one rule
        // set.
        require(meta.isValid())
        return meta
    }

    /**
     * Checks run in order: row version, payload parse, section key, identity. The first failure
     * wins.
     */
    fun decode(row: SectionCacheEntity): HomeDecodeResult {
        if (row.schemaVersion != 1) {
            return row.corrupt("unsupported_version")
        }
        val meta = try {
            parse(row.payloadJson)
        } catch (e: UnsupportedSchemaException) {
            return row.corrupt("unsupported_version")
        } catch (e: Exception) {
            return row.corrupt("invalid_payload")
        }
        // The section key is built before the identity check so a bad directory is reported as invalid payload.
        val sectionKey = try {
            HomeSectionKeyFactory.key(meta.directory.type, meta.directory.fid)
        } catch (e: IllegalArgumentException) {
            return row.corrupt("invalid_payload")
        }
        // A row is accepted only under the "HOME" surface key and with the section key derived
        // from its own payload's directory type and fid.
        val identityValid = row.surfaceKey == "HOME" && row.sectionKey == sectionKey
        return if (identityValid) HomeDecodeResult.Success(meta)
        else row.corrupt("identity_mismatch")
    }

    /**
     * Throws IllegalArgumentException for a version other than 1 or invalid metadata, so nothing
     * unreadable by decode is written.
     */
    fun encode(metadata: HomeSectionCacheDto): String {
        require(metadata.schemaVersion == 1) {
            "Unsupported Home cache schema ${metadata.schemaVersion}"
        }
        require(metadata.isValid()) { "Invalid Home section cache metadata" }
        return gson.toJson(metadata)
    }
}

/**
 * The sectionKey reported is the row's stored key, not one derived from the payload.
 */
internal fun SectionCacheEntity.corrupt(reason: String): HomeDecodeResult.Corrupt =
    HomeDecodeResult.Corrupt(sectionKey = sectionKey, reason = reason)

/**
 * An empty discoverySource list passes, since all on an empty list is true.
 */
internal fun HomeSectionCacheDto.isValid(): Boolean =
    directory.id.isNotBlank() &&
        directory.fid.isNotBlank() &&
        directory.type.isNotBlank() &&
        directory.fileName.isNotBlank() &&
        HomeSectionContentKind.supported.contains(contentKind) &&
        discoverySource.all { source -> source.title.isNotBlank() }

/**
 * An absent key and an explicit JSON null are both treated as missing.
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
 * The number is read back as text, so 1.5, 1.0 or a value beyond Int range makes toIntOrNull
 * return null and fail.
 */
internal fun JsonObject.requiredInt(name: String): Int {
    val value = required(name)
    require(value.isJsonPrimitive && value.asJsonPrimitive.isNumber)
    return requireNotNull(value.asString.toIntOrNull())
}

/**
 * Only an absent key yields "". An explicit JSON null is present but not a string, so it throws.
 */
internal fun JsonObject.optionalString(name: String): String {
    val value = this[name] ?: return ""
    require(value.isJsonPrimitive && value.asJsonPrimitive.isString)
    return value.asString
}

/**
 * A number that is fractional or beyond Long range becomes 0L rather than throwing, for example
 * 2.5. An explicit JSON null still throws.
 */
internal fun JsonObject.optionalLong(name: String): Long {
    val value = this[name] ?: return 0L
    require(value.isJsonPrimitive && value.asJsonPrimitive.isNumber)
    return value.asString.toLongOrNull() ?: 0L
}

/**
 * An absent key gives an empty list, but JSON null or any non-array value throws.
 */
internal fun JsonObject.optionalArray(name: String): List<JsonElement> {
    val value = this[name] ?: return emptyList()
    require(value.isJsonArray)
    return value.asJsonArray.toList()
}
