/*
 * Suspend operations for cover editing: download a chosen cover, load initial data, search album
 * covers, save the cover, set the custom flag and announce the save.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom

interface UpdateMusicListCoverRuntimePort {
    suspend fun downloadCoverToChooseResult(coverUrl: String): UpdateMusicListCoverChooseResult?
    suspend fun loadInitialData(from: UpdateMusicListCoverFrom, id: String): UpdateMusicListCoverInitialData
    suspend fun searchAlbums(title: String, artist: String): List<UpdateMusicListCoverAlbumItem>
    /**
     * fid and uri are non-null here, while UpdateMusicListCoverStore accepts null for both.
     */
    suspend fun saveCover(from: UpdateMusicListCoverFrom, id: String, fid: String, uri: String)
    suspend fun updateCustom(custom: Boolean, from: UpdateMusicListCoverFrom, id: String)
    suspend fun notifySaved(from: UpdateMusicListCoverFrom)
}
