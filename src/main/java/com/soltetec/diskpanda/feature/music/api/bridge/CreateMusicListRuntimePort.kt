/*
 * Declares the suspending music-list operations: loading a list's detail, optionally in reverse
 * sort order, and saving its title, description, cover and tracks, which returns a String.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface CreateMusicListRuntimePort {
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
