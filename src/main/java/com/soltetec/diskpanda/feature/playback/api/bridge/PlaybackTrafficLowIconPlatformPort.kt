/*
 * Gives the close and banner icon resource ids as plain Ints.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

/** 流量不足提示栏图标 */
interface PlaybackTrafficLowIconPlatformPort {
    fun trafficLowCloseIconRes(): Int
    fun trafficLowBannerIconRes(): Int
}
