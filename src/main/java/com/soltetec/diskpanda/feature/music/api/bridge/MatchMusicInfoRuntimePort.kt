/*
 * Suspending runtime contract in which a source file is loaded, checked for a match, and the match
 * is then applied.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * 整理音乐信息运行时端口。
 */
interface MatchMusicInfoRuntimePort {
    suspend fun getMusicFilesByIds(fids: List<Long>): List<MatchMusicSourceFile>

    /**
     * A null result leaves nothing to pass to applyMatch.
     */
    suspend fun findMatch(source: MatchMusicSourceFile): MatchMusicMatchItem?

    suspend fun applyMatch(item: MatchMusicMatchItem)
}
