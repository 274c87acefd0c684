/*
 * Declares suspending platform calls for matching music: loading source files by id, updating a
 * cover, and reading or saving track info per file.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * 整理音乐信息平台端口。
 */
interface MatchMusicInfoPlatformPort {
    suspend fun getMusicFilesByIds(fids: List<Long>): List<MatchMusicSourceFile>

    suspend fun updateCover(fid: String, coverUrl: String)

    /**
     * The result is nullable, so callers must handle a missing track.
     */
    suspend fun getTrackInfoByFid(fid: Long): MatchMusicTrackInfo?

    suspend fun saveLocalMusicInfo(fid: Long, musicInfo: MatchMusicTrackInfo)
}
