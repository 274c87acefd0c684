package com.soltetec.diskpanda.feature.theater.api.model

/**
 * 剧集共享元素 key（按 id+episode 唯一）, 为共享元素动画而用
 */
data class EpisodeSharedElementKey(
    val id: String,
    val episode: Int
)
