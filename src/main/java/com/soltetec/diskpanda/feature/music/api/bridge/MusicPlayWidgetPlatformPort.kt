/*
 * Declares the same four payload-free notifications as MusicPlayWidgetHostPort, but for calls in
 * the opposite direction.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/** 播放状态 / 会话变化后通知宿主刷新音乐播放小组件 */
interface MusicPlayWidgetPlatformPort {
    fun notifyUserSessionChanged()

    fun notifyPlaybackStateChanged()

    fun notifyFavoriteChanged()

    fun notifyUserProfileChanged()
}
