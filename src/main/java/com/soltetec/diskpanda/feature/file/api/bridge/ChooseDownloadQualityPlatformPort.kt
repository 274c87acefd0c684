/*
 * Platform services for choosing a download quality: device language, and turning a JSON array of
 * download entries plus IMDb ids into a result DTO. It also stores IMDb media info with an update
 * time and supplies the path label.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.google.gson.JsonArray
import com.soltetec.diskpanda.core.model.VideoInfoResponse

interface ChooseDownloadQualityPlatformPort {
    fun getDeviceLang(): String

    fun parseQualityResult(
        downloadEntriesJson: JsonArray,
        imdbId: String,
        parentImdbId: String,
    ): ChooseDownloadQualityResultDto

    suspend fun persistImdbMediaInfo(
        response: VideoInfoResponse,
        updateTime: Long,
    ): Pair<String, String>

    suspend fun getDownloadPathLabel(): String
}
