/*
 * Adapts the file preview network data source to the metadata detail pane for image labels and
 * video details. Adding and deleting a label only forward the call, so their failures reach the
 * caller. The two load methods catch failures and return empty defaults instead. Label loading
 * turns the response's "ai_tags" and "maybe_tags" arrays into two lists, with display names taken
 * from the device language.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort
import com.soltetec.diskpanda.model.VideoDetail
import com.soltetec.diskpanda.model.toVideoDetail

import java.util.Locale
import javax.inject.Inject

class MetadataDetailVideoInfoPortImpl @Inject constructor(
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
) : MetadataDetailVideoInfoPort {
    override suspend fun addImageLabel(fid: String, tag: String) {
        filePreviewNetworkDataSource.addImageLabel(fid, tag)
    }

    override suspend fun deleteImageLabel(fid: String, tag: String) {
        filePreviewNetworkDataSource.deleteImageLabel(fid, tag)
    }

    /**
     * The first list comes from "ai_tags" and the second from "maybe_tags". Any exception,
     * including one thrown while parsing, makes the whole result two empty lists.
     */
    override suspend fun loadImageLabels(fid: String): Pair<List<ImageLabel>, List<ImageLabel>> {
        return runCatching {
            val response = filePreviewNetworkDataSource.fetchImageLabels(fid)
            // The lowercase language code, such as "fr", is used as the JSON key that holds a
            // label's translated name.
            val locale = Locale.getDefault().language.lowercase()
            parseImageLabels(response, "ai_tags", locale) to
                parseImageLabels(response, "maybe_tags", locale)
        }.getOrDefault(emptyList<ImageLabel>() to emptyList())
    }

    /**
     * Returns an empty VideoDetail on any failure, including a failed conversion by toVideoDetail.
     */
    override suspend fun loadVideoDetail(fid: String?, fromUid: String?): VideoDetail {
        return runCatching {
            // A null fid is sent as an empty string.
            filePreviewNetworkDataSource.fetchVideoFileDetail(
                fid.orEmpty(),
                getRealUid(null, fromUid),
            ).toVideoDetail()
        }.getOrDefault(VideoDetail())
    }

    private fun parseImageLabels(
        response: JsonObject,
        key: String,
        locale: String,
    ): List<ImageLabel> {
        // A missing key or an explicit null gives an empty list for that key alone. A value that
        // is not an array throws here, and the caller's runCatching then empties both lists.
        if (!response.has(key) || response.get(key).isJsonNull) {
            return emptyList()
        }
        // Elements that are not JSON objects are dropped.
        return response.getAsJsonArray(key)
            .mapNotNull { element ->
                if (element.isJsonObject) {
                    val labelJson = element.asJsonObject
                    val name = labelJson.get("name")?.asString.orEmpty()
                    // For {"name":"cat","fr":"chat"} with locale "fr", displayName is "chat". With
                    // locale "de", or when "fr" is null, displayName falls back to "cat".
                    val label = labelJson.get(locale)
                        ?.takeIf { !it.isJsonNull }
                        ?.asString
                        ?: name
                    ImageLabel(name = name, displayName = label)
                } else {
                    null
                }
            }
    }
}
