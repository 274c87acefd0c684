/*
 * Platform hooks for cover editing: turn a cover URL into a choose result, signal a list refresh,
 * and give a default cover resource ID per source.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom

interface UpdateMusicListCoverPlatformPort {
    suspend fun downloadCoverToChooseResult(coverUrl: String): UpdateMusicListCoverChooseResult?
    suspend fun notifyListRefresh(from: UpdateMusicListCoverFrom)
    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun defaultListCoverResId(from: UpdateMusicListCoverFrom): Int
}
