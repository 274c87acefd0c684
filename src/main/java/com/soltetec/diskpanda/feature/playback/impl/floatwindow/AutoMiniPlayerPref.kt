/*
 * Names the two automatic mini player settings: leaving the app, and exiting in-app.
 */
package com.soltetec.diskpanda.feature.playback.impl.floatwindow

/**
 * 自动悬浮播放开关。
 */
enum class AutoMiniPlayerPref {
    OUTSIDE_APP,
    IN_APP
}
