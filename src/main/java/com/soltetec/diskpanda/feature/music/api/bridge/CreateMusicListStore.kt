/*
 * Declares the same load and save signatures as CreateMusicListRuntimePort, plus refreshFlow, a
 * stream of Unit signals that carry no payload.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface CreateMusicListStore {
    val refreshFlow: Flow<Unit>

    suspend fun getMusicListDetail(id: String, reverseSort: Boolean): CreateMusicListDetail

    suspend fun saveMusicList(
        musicListId: String,
        title: String,
        desc: String,
        coverUri: String,
        coverFid: String,
        customCover: Boolean,
        files: List<CreateMusicListFileItem>,
    ): String
}
