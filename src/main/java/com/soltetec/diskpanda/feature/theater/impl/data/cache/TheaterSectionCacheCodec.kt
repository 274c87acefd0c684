/*
 * Writes and reads the JSON payload of theater section rows. encode throws
 * IllegalArgumentException for a wrong schema version or blank metadata. decode instead maps a
 * wrong row version, a payload that fails strict parsing, an unknown type name or a section key
 * that differs from the rebuilt one to a Corrupt result with a reason.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.model.TheaterHomeType
import javax.inject.Inject

internal class TheaterSectionCacheCodec @Inject constructor(private val gson: Gson) {
    fun encode(metadata: TheaterSectionCacheDto): String {
        require(metadata.schemaVersion == 1) {
            "Unsupported Theater cache schema ${metadata.schemaVersion}"
        }
        require(metadata.isValid()) { "Invalid Theater section cache metadata" }
        return gson.toJson(metadata)
    }

    fun decode(row: SectionCacheEntity): TheaterDecodeResult {
        if (row.schemaVersion != 1) return row.corrupt("unsupported_version")
        val metadata = try {
            parse(row.payloadJson)
        } catch (e: UnsupportedSchemaException) {
            return row.corrupt("unsupported_version")
        } catch (e: Exception) {
            return row.corrupt("invalid_payload")
        }
        // valueOf throws IllegalArgumentException for a name that is not a TheaterHomeType
        // constant.
        val decodedKey = try {
            TheaterSectionKeyFactory.key(
                TheaterHomeType.valueOf(metadata.type),
                metadata.serviceType,
            )
        } catch (e: IllegalArgumentException) {
            return row.corrupt("invalid_payload")
        }
        return if (row.surfaceKey == "THEATER" && row.sectionKey == decodedKey) {
            TheaterDecodeResult.Success(metadata)
        } else {
            row.corrupt("identity_mismatch")
        }
    }

    /**
     * Reads field by field instead of binding with Gson, so missing, null, wrongly typed or blank
     * fields throw. genreItems and festivalItems may be absent and then read as empty lists. The
     * payload's own schemaVersion is checked separately from the row's.
     */
    private fun parse(payloadJson: String): TheaterSectionCacheDto {
        val root = JsonParser.parseString(payloadJson).requiredObject()
        if (root.requiredInt("schemaVersion") != 1) {
            throw UnsupportedSchemaException()
        }
        val metadata = TheaterSectionCacheDto(
            schemaVersion = 1,
            type = root.requiredNonBlankString("type"),
            serviceType = root.requiredNonBlankString("serviceType"),
            title = root.requiredNonBlankString("title"),
            genreItems = root.optionalArray("genreItems").map { element ->
                element.requiredObject().let {
                    TheaterGenreCacheDto(
                        name = it.requiredNonBlankString("name"),
                        img = it.optionalString("img"),
                    )
                }
            },
            festivalItems = root.optionalArray("festivalItems").map { element ->
                element.requiredObject().let {
                    TheaterFestivalCacheDto(
                        name = it.requiredNonBlankString("name"),
                        img = it.optionalString("img"),
                        id = it.requiredLong("id"),
                    )
                }
            },
        )
        require(metadata.isValid())
        return metadata
    }
}
