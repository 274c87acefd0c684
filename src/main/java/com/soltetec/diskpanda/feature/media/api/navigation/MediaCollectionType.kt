/*
 * Serializable enum of the two media collection kinds: FESTIVAL and STREAMING.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import kotlinx.serialization.Serializable

/**
 * 媒体收藏类型。
 */
@Serializable
enum class MediaCollectionType {
    FESTIVAL,

    STREAMING,
}
