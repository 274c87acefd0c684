package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 图片预览导航 Key。
 *
 * @param imdbId IMDB ID
 * @param posterType 海报类型
 * @param poster 所选海报
 */
@Serializable
data class ImageViewerNavKey(
    val imdbId: String,
    val posterType: String,
    val poster: String,
) : DiskPandaNavKey
