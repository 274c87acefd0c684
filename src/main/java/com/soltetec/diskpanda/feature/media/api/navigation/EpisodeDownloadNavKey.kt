package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * 剧集下载导航 Key。
 *
 * @param imdbId IMDB ID
 * @param season 对应季
 * @param lang 语言
 * @param instanceId 实例标识符（默认随机 UUID）
 */
@Serializable
data class EpisodeDownloadNavKey(
    val imdbId: String,
    val season: Int,
    val lang: String,
    val instanceId: String = UUID.randomUUID().toString(),
) : DiskPandaNavKey
