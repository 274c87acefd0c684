package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * 剧集详情导航 Key。
 *
 * @param imdbId IMDB ID
 * @param bindEpisodeJson BindEpisode JSON 字符串
 * @param title 剧集标题
 * @param instanceId 实例标识符（默认随机 UUID）
 */
@Serializable
data class EpisodeDetailNavKey(
    val imdbId: String,
    val bindEpisodeJson: String,
    val title: String,
    val instanceId: String = UUID.randomUUID().toString(),
) : DiskPandaNavKey
