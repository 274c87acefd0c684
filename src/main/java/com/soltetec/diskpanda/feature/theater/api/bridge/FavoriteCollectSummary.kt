package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 收藏汇总 UI 状态。
 */
data class FavoriteCollectSummary(
    val cover: String = "",
    val count: Int = 0,
)
