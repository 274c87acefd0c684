/*
 * Declares the same six suspend operations as UpdateMusicListCoverRuntimePort with looser types:
 * initial data may be null, and artist, fid and uri may be null.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom

interface UpdateMusicListCoverStore {
    /**
     * The nullable return lets a caller handle the case where no initial data is found for the
     * given from and id.
     */
    suspend fun loadInitialData(from: UpdateMusicListCoverFrom, id: String): UpdateMusicListCoverInitialData?
    suspend fun searchAlbums(title: String, artist: String?): List<UpdateMusicListCoverAlbumItem>
    /**
     * Callers may pass null for either fid or uri.
     */
    suspend fun saveCover(from: UpdateMusicListCoverFrom, id: String, fid: String?, uri: String?)
    suspend fun updateCustom(custom: Boolean, from: UpdateMusicListCoverFrom, id: String)
    suspend fun notifySaved(from: UpdateMusicListCoverFrom)
    suspend fun downloadCoverToChooseResult(coverUrl: String): UpdateMusicListCoverChooseResult?
}
