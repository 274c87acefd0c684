package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Album
import androidx.compose.material.icons.outlined.LibraryMusic
import androidx.compose.material.icons.outlined.Person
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MusicOfflineHubRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : MusicOfflineHubRuntimePort {
    /**
     * flatMapLatest cancels the previous session's flows when the graph changes, so rows from a
     * signed-out session never reach the new state. A null graph means no session, so an empty hub
     * is emitted.
     */
    override fun getOfflineMusicUiStateFlow(): Flow<OfflineMusicUiState> =
        userSessionGraphAccessor.getGraphChanges().flatMapLatest { graph ->
            if (graph == null) {
                flowOf(OfflineMusicUiState(emptyList()))
            } else {
                // combine waits until all four sections have emitted once, then re-emits on any
                // change. Sections are concatenated as artists, lists, albums, files, whatever the
                // argument order.
                combine(
                    musicFileFlow(),
                    musicAlbumsFlow(graph),
                    musicListsFlow(graph),
                    musicArtistsFlow(),
                ) { musicFile, musicAlbum, musicList, musicArtist ->
                    OfflineMusicUiState(musicArtist + musicList + musicAlbum + musicFile)
                }
            }
        }

    /**
     * Each section ends with the same footer, and listOfNotNull drops a missing title or row. So a
     * section is never empty; at minimum it holds the footer.
     */
    private fun musicFileFlow(): Flow<List<OfflineMusicHubItem>> =
        combine(
            offlineMusicRepository.getOfflineMusicCountFlow().map {
                // A zero count removes the title, leaving only the recent row, if any, and the
                // footer.
                if (it == 0) {
                    null
                } else {
                    OfflineMusicHubItem.Title(
                        R.string.music_file,
                        it,
                        OfflineMusicSectionType.MUSIC_FILE
                    )
                }
            },

            offlineMusicRepository.getOfflineMusicFilesFlow(1, 9).map {
                if (it.isEmpty()) {
                    null
                } else {
                    OfflineMusicHubItem.RecentFile(
                        Icons.Outlined.LibraryMusic,
                        R.string.music_file,
                        OfflineMusicSectionType.MUSIC_FILE,
                        it,
                    )
                }
            },
        ) { title, recentFile ->
            listOfNotNull(
                title,
                recentFile,
                OfflineMusicHubItem.Footer(
                    R.string.auto_detection,
                    R.string.auto_detection_and_classification_offline_music,
                ),
            )
        }

    private fun musicAlbumsFlow(graph: UserSessionGraph): Flow<List<OfflineMusicHubItem>> =
        combine(
            offlineMusicRepository.getOfflineMusicAlbumsCountFlow().map {
                // This title has no zero check, so it is shown even when the album count is 0.
                OfflineMusicHubItem.Title(
                    R.string.music_albums,
                    it,
                    OfflineMusicSectionType.MUSIC_ALBUMS
                )
            },

            offlineMusicRepository.getOfflineMusicAlbumsFlow(1, 10).flatMapLatest {
                // combine over an empty list of flows never emits, which would stall the outer
                // combine and the whole hub. An empty page therefore maps straight to an empty
                // list.
                if (it.isEmpty()) {
                    flowOf(emptyList())
                } else {
                    combine(
                        it.map { album ->
                            graph.musicAlbumDao.getAlbumWithImagesFlow(album.id)
                        },
                    ) { array -> array.map { item -> MusicAlbumItem(item?.album, item?.images) } }
                }
            }.map {
                // Entries whose type is null are dropped. If none remain, no recent-albums row is
                // shown, but the title and footer still are.
                val list = it.filter { item -> item.type != null }
                if (list.isEmpty()) {
                    null
                } else {
                    OfflineMusicHubItem.RecentAlbums(
                        Icons.Outlined.Album,
                        R.string.music_albums,
                        OfflineMusicSectionType.MUSIC_ALBUMS,
                        list,
                    )
                }
            },
        ) { title, recentAlbums ->
            listOfNotNull(
                title,
                recentAlbums,
                OfflineMusicHubItem.Footer(
                    R.string.auto_detection,
                    R.string.auto_detection_and_classification_offline_music,
                ),
            )
        }

    private fun musicListsFlow(graph: UserSessionGraph): Flow<List<OfflineMusicHubItem>> =
        combine(
            offlineMusicRepository.getOfflineMusicListCountFlow().map {
                // With zero lists the title is left out, although the recent-lists row may still
                // appear.
                if (it == 0) {
                    null
                } else {
                    OfflineMusicHubItem.Title(
                        R.string.music_list,
                        it + 1,
                        OfflineMusicSectionType.MUSIC_LISTS
                    )
                }
            },

            combine(
                offlineMusicRepository.getOfflineMusicListFlow(1, 10).flatMapLatest { list ->
                    if (list.isEmpty()) {
                        // Same reason as the album branch: combining zero flows emits nothing and
                        // would block this section.
                        flowOf(emptyList())
                    } else {
                        // Each list is re-observed by id, so a rename or image change updates the
                        // row without reloading the page. The order of the page is kept.
                        combine(
                            list.map { item ->
                                graph.musicListDao.getListWithImagesFlow(item.id).map {
                                    // A null lookup (list gone from the dao) gives a null type,
                                    // and that row is dropped by the filter below.
                                    OfflineMusicHubItem.RecentList(
                                        it?.list?.type,
                                        it?.list?.name,
                                        it?.images
                                    )
                                }
                            },
                        ) { array -> array.toList() }
                    }
                },

                offlineMusicRepository.getFavoriteMusicFileCountFlow(),
            ) { recentMusicList, favoriteCount ->
                val list = recentMusicList.filter { item -> item.type != null }.toMutableList()
                // Without favorite files, a placeholder list is shown first
                if (favoriteCount == 0) {
                    list.add(
                        0,
                        OfflineMusicHubItem.RecentList(
                            MusicListType.CUSTOMIZED,
                            "Hi là bài hát",
                            emptyList(),
                        ),
                    )
                }

                // Unlike the other sections, this row is never null. It is still emitted when no
                // lists exist, and then holds only the placeholder, or nothing if favorites exist.
                OfflineMusicHubItem.RecentLists(
                    Icons.Outlined.LibraryMusic,
                    R.string.music_list,
                    OfflineMusicSectionType.MUSIC_LISTS,
                    list,
                )
            },
        ) { title, recentLists ->
            listOfNotNull(
                title,
                recentLists,
                OfflineMusicHubItem.Footer(
                    R.string.auto_detection,
                    R.string.auto_detection_and_classification_offline_music,
                ),
            )
        }

    private fun musicArtistsFlow(): Flow<List<OfflineMusicHubItem>> =
        combine(
            offlineMusicRepository.getOfflineMusicArtistsCountFlow().map {
                if (it == 0) {
                    null
                } else {
                    OfflineMusicHubItem.Title(
                        R.string.music_artists,
                        it,
                        OfflineMusicSectionType.MUSIC_ARTISTS
                    )
                }
            },

            offlineMusicRepository.getOfflineMusicArtistsFlow(1, 10).map {
                if (it.isEmpty()) {
                    null
                } else {
                    OfflineMusicHubItem.RecentArtists(
                        Icons.Outlined.Person,
                        R.string.music_artists,
                        OfflineMusicSectionType.MUSIC_ARTISTS,
                        it,
                    )
                }
            },
        ) { title, recentArtists ->
            listOfNotNull(
                title,
                recentArtists,
                OfflineMusicHubItem.Footer(
                    R.string.auto_detection,
                    R.string.auto_detection_and_classification_offline_music,
                ),
            )
        }
}
