/*
 * Provides a single query that returns the screen width as an integer dp value.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/** 屏幕宽度等度量 */
interface MusicScreenMetricsPlatformPort {
    fun getScreenWidthDp(): Int
}
