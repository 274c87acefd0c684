/*
 * Has the same three suspending calls as the runtime port, and a match found by findMatch is what
 * applyMatch takes.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * 整理音乐信息存储端口：获取文件信息、查找匹配、执行匹配。
 */
interface MatchMusicInfoStore {
    suspend fun getMusicFilesByIds(fids: List<Long>): List<MatchMusicSourceFile>

    /**
     * A null result means there is nothing to apply.
     */
    suspend fun findMatch(source: MatchMusicSourceFile): MatchMusicMatchItem?

    suspend fun applyMatch(item: MatchMusicMatchItem)
}
