/*
 * Serializable enum choosing whether a subtitle colour applies to the text or its background.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class SubtitleColorTargetNav {
    TEXT,
    BACKGROUND,
}
