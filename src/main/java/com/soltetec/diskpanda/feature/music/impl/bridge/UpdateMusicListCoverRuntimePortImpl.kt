/*
 * Drives the cover-change flow for a music list identified by a source and an id. It loads the
 * list's files and custom flag from UpdateMusicCoverDataSource and turns them into initial screen
 * data with a preview cover. It saves the chosen cover and then signals a refresh, and it searches
 * albums over the network. Default drawables, downloading a remote cover and non-album refresh
 * signals are delegated to UpdateMusicListCoverPlatformPort, while album refresh is signalled here
 * directly.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.MusicAlbumRefreshState
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicCoverData
import com.soltetec.diskpanda.core.data.music.model.UpdateMusicCoverQuery
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListChooseCoverType
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverInitialData
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverRuntimePort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class UpdateMusicListCoverRuntimePortImpl @Inject constructor(
    private val updateMusicCoverDataSource: UpdateMusicCoverDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val updateMusicListCoverPlatformPort: UpdateMusicListCoverPlatformPort,
) : UpdateMusicListCoverRuntimePort {
    override suspend fun loadInitialData(
        from: UpdateMusicListCoverFrom,
        id: String,
    ): UpdateMusicListCoverInitialData {
        val data = updateMusicCoverDataSource.getFiles(
            query = UpdateMusicCoverQuery(from = from, id = id),
        )
        val coverType = buildCoverType(from = from, data = data)
        // Only Album data carries an album name and an artist; every other source leaves both
        // null.
        val (albumName, artist) = when (data) {
            is UpdateMusicCoverData.Album -> data.albumName to data.artist
            else -> null to null
        }
        return UpdateMusicListCoverInitialData(
            from = from,
            custom = data.custom,
            coverType = coverType,
            files = data.files.map(::toCoverFileItem),
            albumName = albumName,
            artist = artist,
        )
    }

    override suspend fun downloadCoverToChooseResult(
        coverUrl: String,
    ): UpdateMusicListCoverChooseResult? {
        return updateMusicListCoverPlatformPort.downloadCoverToChooseResult(coverUrl)
    }

    override suspend fun saveCover(
        from: UpdateMusicListCoverFrom,
        id: String,
        fid: String,
        uri: String,
    ) {
        // Album covers are saved against the album id; the other sources are saved by source
        // alone, so id is not passed on for them.
        if (from == UpdateMusicListCoverFrom.ALBUM) {
            updateMusicCoverDataSource.saveAlbumCover(
                id = id,
                fid = fid,
                uri = uri,
            )
        } else {
            updateMusicCoverDataSource.saveMusicCover(
                from = from,
                fid = fid,
                uri = uri,
            )
        }
        // The refresh runs only after the save call returns; if the save throws, no refresh is
        // signalled.
        notifySaved(from)
    }

    override suspend fun searchAlbums(
        title: String,
        artist: String,
    ): List<UpdateMusicListCoverAlbumItem> {
        return musicOperationsNetworkDataSource.searchAlbums(
            name = title,
            artist = artist,
        ).map {
            // A search result without a cover still yields an item, with an empty cover string.
            UpdateMusicListCoverAlbumItem(cover = it.cover.orEmpty())
        }
    }

    override suspend fun updateCustom(
        custom: Boolean,
        from: UpdateMusicListCoverFrom,
        id: String,
    ) {
        updateMusicCoverDataSource.updateCustom(
            custom = custom,
            query = UpdateMusicCoverQuery(from = from, id = id),
        )
    }

    private fun buildCoverType(
        from: UpdateMusicListCoverFrom,
        data: UpdateMusicCoverData,
    ): UpdateMusicListChooseCoverType {
        // Whatever the source, a custom cover always shows the stored thumb as it is.
        if (from == UpdateMusicListCoverFrom.ALBUM) {
            return if (data.custom) {
                UpdateMusicListChooseCoverType.Idle(data.thumb)
            } else {
                // Album cover preview is built from the thumbs of the first four files.
                UpdateMusicListChooseCoverType.Idle(
                    data.files.take(4).map { it.thumb.orEmpty() }
                        .filterNot(String::isBlank),
                )
            }
        }

        return if (data.custom) {
            UpdateMusicListChooseCoverType.Idle(data.thumb)
        } else {
            // The preview is the single default drawable resource id, carried as a decimal string
            // inside the list.
            UpdateMusicListChooseCoverType.Idle(
                listOf(updateMusicListCoverPlatformPort.defaultListCoverResId(from).toString()),
            )
        }
    }

    private fun toCoverFileItem(
        model: FilePreviewModel,
    ): UpdateMusicListCoverFileItem {
        return UpdateMusicListCoverFileItem(
            fid = model.fid.orEmpty(),
            thumb = model.thumb.orEmpty(),
            thumbBig = model.thumb_big.orEmpty(),
            durationFormat = model.durationFormat.orEmpty(),
        )
    }

    /**
     * Album refresh is signalled here; every other source defers to the platform port, whose own
     * ALBUM branch does nothing.
     */
    override suspend fun notifySaved(from: UpdateMusicListCoverFrom) {
        when (from) {
            UpdateMusicListCoverFrom.ALBUM -> MusicAlbumRefreshState.refresh()
            else -> updateMusicListCoverPlatformPort.notifyListRefresh(from)
        }
    }
}
