/*
 * Four notification calls with no arguments and no return values, so any state a receiver shows
 * has to be read from elsewhere.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/** 宿主在会话 / 播放状态 / 收藏 / 用户资料变更后通知音乐播放小组件刷新 */
interface MusicPlayWidgetHostPort {
    fun notifyUserSessionChanged()

    fun notifyPlaybackStateChanged()

    fun notifyFavoriteChanged()

    fun notifyUserProfileChanged()
}
