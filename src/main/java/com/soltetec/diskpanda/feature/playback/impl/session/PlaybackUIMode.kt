/*
 * Names the three UI modes a playback session coordinator is created with.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

enum class PlaybackUIMode {
    FULL_SCREEN_NAV3,
    EMBEDDED,
    SIMPLE
}
