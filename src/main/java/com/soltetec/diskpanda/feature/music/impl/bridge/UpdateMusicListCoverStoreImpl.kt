/*
 * Adapts the cover-update store to UpdateMusicListCoverRuntimePort. The class holds no state and
 * adds no logic of its own beyond null handling, and every result comes back from the port as it
 * is.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverInitialData
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverStore
import javax.inject.Inject

/**
 * Passes each call to the runtime port; a missing artist, fid or uri goes on as an empty string,
 * as the view model sends an unused cover path.
 */
class UpdateMusicListCoverStoreImpl @Inject constructor(
    private val updateMusicListCoverRuntimePort: UpdateMusicListCoverRuntimePort,
) : UpdateMusicListCoverStore {
    /**
     * A null result from the port is returned as null, with no default data put in its place.
     */
    override suspend fun loadInitialData(from: UpdateMusicListCoverFrom, id: String): UpdateMusicListCoverInitialData? =
        updateMusicListCoverRuntimePort.loadInitialData(from, id)

    /**
     * A null artist reaches the port as "". For example, searchAlbums("Blue", null) calls the port
     * with ("Blue", "").
     */
    override suspend fun searchAlbums(title: String, artist: String?) =
        updateMusicListCoverRuntimePort.searchAlbums(title, artist.orEmpty())

    /**
     * fid and uri are both flattened with orEmpty, so the port cannot tell a null from an empty
     * string. id is passed on as given.
     */
    override suspend fun saveCover(from: UpdateMusicListCoverFrom, id: String, fid: String?, uri: String?) =
        updateMusicListCoverRuntimePort.saveCover(from, id, fid.orEmpty(), uri.orEmpty())

    /**
     * Passes the custom flag, the source and the id through unchanged.
     */
    override suspend fun updateCustom(custom: Boolean, from: UpdateMusicListCoverFrom, id: String) =
        updateMusicListCoverRuntimePort.updateCustom(custom, from, id)

    /**
     * Only the source is passed on; the port is not told which list id was saved.
     */
    override suspend fun notifySaved(from: UpdateMusicListCoverFrom) =
        updateMusicListCoverRuntimePort.notifySaved(from)

    /**
     * A null choose result from the port stays null.
     */
    override suspend fun downloadCoverToChooseResult(coverUrl: String): UpdateMusicListCoverChooseResult? =
        updateMusicListCoverRuntimePort.downloadCoverToChooseResult(coverUrl)
}
