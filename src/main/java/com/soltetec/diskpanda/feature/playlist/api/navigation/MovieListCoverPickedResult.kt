package com.soltetec.diskpanda.feature.playlist.api.navigation

import kotlinx.serialization.Serializable

/**
 * 影单「封面选图」结果：携带 fid、uri 与缩略图。
 */
@Serializable
data class MovieListCoverPickedResult(
    val fid: String = "",
    val uri: String = "",
    val thumb: String = "",
)
