/*
 * Interface for lyric caching: it builds a cache path from fid and file name, writes content
 * there, and looks up a lyric from fid, file name and an optional local path.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * 歌词缓存的路径构建、读写与查找。
 */
interface MusicPlayLyricPlatformPort {

    fun buildLyricCachePath(fid: String, fileName: String): String

    suspend fun writeLyricCache(path: String, content: String): Boolean

    suspend fun findCachedOrDownloadedLyric(
            fid: String,
            fileName: String,
            localPath: String?,
    ): String?
}
