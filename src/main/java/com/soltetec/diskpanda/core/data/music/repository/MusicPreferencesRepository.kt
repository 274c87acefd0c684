/*
 * Declares per-user music preferences: the last item as JSON, which can be cleared, the last
 * played music and the play mode, each read with a default.
 */
package com.soltetec.diskpanda.core.data.music.repository

/**
 * 音乐模块偏好仓库
 */
interface MusicPreferencesRepository {

    fun getLastMusicItemJson(): String?

    fun setLastMusicItemJson(json: String)

    fun clearLastMusicItem()

    fun getLastPlayMusic(default: String): String

    fun setLastPlayMusic(value: String)

    fun getMusicPlayMode(default: String): String

    fun setMusicPlayMode(mode: String)
}
