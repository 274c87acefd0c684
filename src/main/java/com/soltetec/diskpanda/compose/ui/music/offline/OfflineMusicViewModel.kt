/*
 * Builds the offline music screen state from four sections: tracks, albums, music lists and
 * artists. Each section pairs a count flow, mapped to a title row, with a first-page preview flow
 * from the repository. A section yields an empty list when its count is zero, so it drops off the
 * screen. Album and list previews are looked up again per id through the DAOs. The four section
 * lists are joined in fixed order, passed through asResult and held as a StateFlow.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.repository.offline.favoriteMusicFileCountFlow
import com.soltetec.diskpanda.compose.data.repository.offline.offlineMusicAlbumsCountFlow
import com.soltetec.diskpanda.compose.data.repository.offline.offlineMusicArtistsCountFlow
import com.soltetec.diskpanda.compose.data.repository.offline.offlineMusicCountFlow
import com.soltetec.diskpanda.compose.data.repository.offline.offlineMusicListCountFlow
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.asResult
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.db.dao.music.MusicListDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The two DAOs are used only to resolve album and list previews by id.
 */
@HiltViewModel
class OfflineMusicViewModel @Inject constructor(
    offlineMusicRepository: OfflineMusicRepository,
    private val musicListDao: MusicListDao,
    private val musicAlbumDao: MusicAlbumDao
) : ViewModel() {

    /**
     * Tracks take the first nine files split into rows of three, so 9 files give 3 rows and 7
     * files give rows of 3, 3 and 1. Like every section, nothing is emitted until both the count
     * and the preview flow have emitted once.
     */
    private val musicFileFlow = offlineMusicRepository.offlineMusicCountFlow
        .map { BaseOfflineMusicItem.Title(R.string.track, it, BaseOfflineMusicItemType.MUSIC_FILES) }
        .combine(offlineMusicRepository
            .getOfflineMusicFilesFlow(1, 9)
            .map { BaseOfflineMusicItem.MusicFiles(it.chunked(3)) },
            ) { title, files -> if (title.count > 0) listOf(title, files) else listOf() }

    /**
     * Albums preview the first ten; flatMapLatest drops the per-album lookups of an older page
     * whenever the page list changes.
     */
    private val musicAlbumsFlow = offlineMusicRepository.offlineMusicAlbumsCountFlow
        .map { BaseOfflineMusicItem.Title(R.string.music_albums, it, BaseOfflineMusicItemType.MUSIC_ALBUMS) }
        .combine(offlineMusicRepository
            .getOfflineMusicAlbumsFlow(page = 1, pageSize = 10)
            .flatMapLatest { list ->
                if (list.isEmpty()) flowOf(emptyList())
                else combine(
                    list.map {
                        // One DAO flow per album id, re-emitting when any of them changes; null
                        // results are filtered out. The empty case is handled before this because
                        // combine over zero flows emits nothing and would hold back the section.
                        musicAlbumDao.getAlbumWithImagesFlow(it.id)
                    }
                ) { albums -> albums.filterNotNull() }
            }
            .map { list ->
                BaseOfflineMusicItem.MusicAlbums(list)
            },
        ) { title, albums -> if (title.count > 0) listOf(title, albums) else listOf() }

    /**
     * Lists stay visible if either count is above zero, so a list count of 0 with 3 favorites
     * still shows the title and favorites.
     */
    private val musicListsFlow = offlineMusicRepository.offlineMusicListCountFlow
        .map { BaseOfflineMusicItem.Title(R.string.musiclist, it, BaseOfflineMusicItemType.MUSIC_LISTS) }
        .combine(offlineMusicRepository
            .getOfflineMusicListFlow(page = 1, pageSize = 10)
            .flatMapLatest { list ->
                if (list.isEmpty()) flowOf(emptyList())
                else combine(
                    list.map {
                        // Same per-id lookup as albums, with null results filtered out.
                        musicListDao.getMusicListWithImagesFlow(it.id)
                    }
                ) { lists -> lists.filterNotNull() }
            }
            .combine(offlineMusicRepository.favoriteMusicFileCountFlow) { list, favoriteCount ->
                BaseOfflineMusicItem.MusicLists(
                    favoriteCount = favoriteCount,
                    list = list
                )
            },
        ) { title, lists ->
            if (title.count > 0 || lists.favoriteCount > 0) listOf(title, lists)
            else listOf()
        }

    /**
     * Artists show the first ten as returned, with no per-item lookup.
     */
    private val musicArtistsFlow = offlineMusicRepository.offlineMusicArtistsCountFlow
        .map { BaseOfflineMusicItem.Title(R.string.artist, it, BaseOfflineMusicItemType.MUSIC_ARTISTS) }
        .combine(offlineMusicRepository.getOfflineMusicArtistsFlow(page = 1, pageSize = 10)
            .map { BaseOfflineMusicItem.MusicArtists(it) },
        ) { title, artists -> if (title.count > 0) listOf(title, artists) else listOf() }

    /**
     * Sections appear as tracks, albums, lists, artists. Lazily starts on the first collector and
     * keeps running for the life of viewModelScope; Loading stays until all four sections have
     * emitted.
     */
    val uiState: StateFlow<Result<OfflineMusicUiState>> =
        combine(musicFileFlow, musicAlbumsFlow, musicListsFlow, musicArtistsFlow)
        { fileUiState, albumsUiState, listUiState, artistUiState
            -> OfflineMusicUiState(
                (fileUiState + albumsUiState + listUiState + artistUiState)
            )
        }
            .asResult()
            .stateIn(
                scope = viewModelScope,
                initialValue = Result.Loading,
                started = SharingStarted.Lazily
            )

}
