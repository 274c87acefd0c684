/*
 * Declares the same two suspending lookups as the runtime port, with identical signatures.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface ChooseMusicListCoverStore {
    suspend fun getFilesByFids(fids: List<String>): List<ChooseMusicListCoverFileItem>

    suspend fun getPlaylistCoverFiles(musicListId: String): List<ChooseMusicListCoverFileItem>
}
