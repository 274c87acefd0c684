package com.soltetec.diskpanda.feature.theater.api.model

/**
 * 媒体封面的共享元素 key（按 imdbId 唯一）, 为共享元素动画而用
 */
data class MediaPosterSharedElementKey(val imdbId: String) {
    /**
     * Spells out the format explicitly so the text stays stable no matter how the fields change.
     */
    override fun toString(): String = "MediaPosterSharedElementKey(imdbId=$imdbId)"
}
