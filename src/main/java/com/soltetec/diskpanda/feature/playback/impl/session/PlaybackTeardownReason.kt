/*
 * Names the reasons for which a playback session may be torn down.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

enum class PlaybackTeardownReason {
    NAV_BACK,
    CLOSE_BUTTON,
    ENTER_FLOAT,
    EMBEDDED_DETACH,
    ACTIVITY_PAUSE,
    ACTIVITY_STOP
}
