/*
 * Sealed hierarchy of rows for an offline music hub list. It has a header row carrying a section
 * type, a string resource and a count, plus one row kind for each content section.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

sealed class OfflineMusicHubItem {
    data class Title(
        val titleResId: Int,
        val count: Int,
        val type: OfflineMusicSectionType
    ) : OfflineMusicHubItem()

    /**
     * Tracks arrive already split into groups, with one inner list per group.
     */
    data class MusicFiles(val filesGroups: List<List<OfflineTracksFileItem>>) : OfflineMusicHubItem()

    data class MusicLists(
        val favoriteCount: Int,
        val list: List<MusicListListItem>
    ) : OfflineMusicHubItem()

    data class MusicAlbums(val albums: List<OfflineAlbumListItem>) : OfflineMusicHubItem()

    data class MusicArtists(val artists: List<MusicArtistListItem>) : OfflineMusicHubItem()
}
