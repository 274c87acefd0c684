package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.MovieProgress

/**
 * 剧集绑定的数据传输对象。
 */
data class BindEpisodeBridgeDto(
    val imdb_id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val release_date: String? = null,
    val release_time: Long = 0,
    val content_rating: String? = null,
    val type: Int = 1,
    val season: Int = 1,
    val episode: Int = 1,
    val rating: Float = 0f,
    val runtime: Int = 0,
    val update_time: Long = 0,
    var file_list: List<FilePreviewBridgeDto>? = null,
    val movie_progress: MovieProgress? = null,
)
