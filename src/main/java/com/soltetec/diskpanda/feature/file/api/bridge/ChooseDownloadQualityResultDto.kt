/*
 * Result of loading download qualities: Success carries the quality list, DownloadUrl JSON and
 * IMDb ids, and Error carries only a message.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

sealed interface ChooseDownloadQualityResultDto {
    data class Success(
        val qualities: List<DownloadQualityUrlDto>,
        val downloadUrlJson: String,
        val imdbId: String,
        val parentImdbId: String,
    ) : ChooseDownloadQualityResultDto

    data class Error(
        val msg: String,
    ) : ChooseDownloadQualityResultDto
}
