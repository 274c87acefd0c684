/*
 * Suspending lookups of cover file items, either by a fid list or by music list id.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface ChooseMusicListCoverRuntimePort {
    suspend fun getFilesByFids(fids: List<String>): List<ChooseMusicListCoverFileItem>

    suspend fun getPlaylistCoverFiles(musicListId: String): List<ChooseMusicListCoverFileItem>
}
