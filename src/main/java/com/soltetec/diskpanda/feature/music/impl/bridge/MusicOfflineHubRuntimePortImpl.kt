/*
 * Builds the offline music hub screen state as a flow that follows the user session graph. Each
 * time the graph changes, flatMapLatest cancels the previous section flows and rebuilds them
 * against the new graph's DAOs. Four section builders each pair a title built from a repository
 * count flow with a row of items read from the repository or the graph's DAOs. The outer combine
 * joins the four sections into one item list, emits once every section has produced a value, and
 * emits again whenever any section changes.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.music.api.bridge.MusicOfflineHubRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSectionType
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MusicOfflineHubRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : MusicOfflineHubRuntimePort {
    override fun getOfflineMusicUiStateFlow(): Flow<OfflineMusicUiState> =
        userSessionGraphAccessor.graphChanges.flatMapLatest { graph ->
            if (graph == null) {
                // With no session there are no DAOs to query, so a single state with no items is
                // emitted in place of the section flows.
                flowOf(OfflineMusicUiState(emptyList()))
            } else {
                // The order of the concatenation decides the hub's layout: artists first, then
                // lists, then albums, then single files, whatever order the flows are passed in.
                combine(
                    musicFileFlow(),
                    musicAlbumsFlow(graph),
                    musicListsFlow(graph),
                    musicArtistsFlow(graph),
                ) { musicFile, musicAlbum, musicList, musicArtist ->
                    OfflineMusicUiState(musicArtist + musicList + musicAlbum + musicFile)
                }
            }
        }

    /**
     * Each section is a title and its row, shown only when the title counts at least one entry
     * (the lists section also when favorites exist).
     */
    private fun musicFileFlow(): Flow<List<OfflineMusicHubItem>> =
        combine(
            MusicFileTitleFlow(offlineMusicRepository.getOfflineMusicCountFlow()),
            MusicFilesFlow(offlineMusicRepository.getOfflineMusicFilesFlow(1, 9)),
        ) { title, files ->
            musicFilesCombine(title as OfflineMusicHubItem.Title, files as OfflineMusicHubItem.MusicFiles)
        }

    /**
     * Album section: the title comes from the offline album count, and the row resolves each album
     * on the fetched page to its with-images form.
     */
    private fun musicAlbumsFlow(graph: UserSessionGraph): Flow<List<OfflineMusicHubItem>> =
        combine(
            offlineMusicRepository.getOfflineMusicAlbumsCountFlow().map {
                OfflineMusicHubItem.Title(R.string.album, it, OfflineMusicSectionType.MUSIC_ALBUMS)
            },

            MusicAlbumsMapFlow(graph.musicAlbumDao.getAlbumsByFileDownloadStatusFlow(1, 0, 10).flatMapLatest {
                // An empty page must still emit, because combine over zero flows completes without
                // a value and would stall the section and the whole hub state.
                if (it.isEmpty()) {
                    flowOf(emptyList())
                } else {
                    // filterNotNull drops null lookups, so this combine waits until every album on
                    // the page has a non-null with-images value.
                    MusicAlbumsCombinedFlow(
                        it.map { album -> graph.musicAlbumDao.getAlbumWithImagesFlow(album.id).filterNotNull() }
                            .toTypedArray()
                    )
                }
            }),
        ) { title, albums -> MusicAlbumsTitleTransform()(title, albums as OfflineMusicHubItem.MusicAlbums) }

    /**
     * List section: the row joins the per-list image lookups with the favorite file count before
     * the title is attached.
     */
    private fun musicListsFlow(graph: UserSessionGraph): Flow<List<OfflineMusicHubItem>> =
        combine(
            MusicListTitleFlow(offlineMusicRepository.getOfflineMusicListCountFlow()),

            combine(
                graph.musicListDao.getMusicListsPagedByStatus(1, 0, 10).flatMapLatest { list ->
                    if (list.isEmpty()) {
                        // The empty page emits an empty list here for the same reason as in the
                        // album section, so the favorites count can still reach the transform.
                        flowOf(emptyList())
                    } else {
                        // The combined array keeps the page's order, and it only emits once each
                        // list's non-null with-images value has arrived.
                        combine(list.map { item -> graph.musicListDao.getMusicListWithImagesFlow(item.id).filterNotNull() }) { array -> array.toList() }
                    }
                },

                offlineMusicRepository.getFavoriteMusicFileCountFlow(),
            ) { lists, favoriteCount -> MusicListsFlowTransform()(lists, favoriteCount) },
        ) { title, lists -> MusicTitleListsCombiner()(title as OfflineMusicHubItem.Title, lists) }

    /**
     * Artist section: the artist count flow gives the title, and the first fetched page of artists
     * gives the row.
     */
    private fun musicArtistsFlow(graph: UserSessionGraph): Flow<List<OfflineMusicHubItem>> =
        combine(
            MusicArtistCountFlow(offlineMusicRepository.getOfflineMusicArtistsCountFlow()),
            MusicArtistsMapFlow(graph.musicArtistDao.getArtistsPagedByStatusFlow(1, 0, 10)),
        ) { title, artists ->
            musicArtistsCombine(title as OfflineMusicHubItem.Title, artists as OfflineMusicHubItem.MusicArtists)
        }
}
