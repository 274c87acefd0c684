/*
 * Turns one MusicJsonPagePayload into a typed list item; all five methods take that same input
 * type and differ only in the item class they return.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicBrowseUiPort {
    fun mapArtist(payload: MusicJsonPagePayload): MusicArtistListItem
    fun mapAlbum(payload: MusicJsonPagePayload): MusicAlbumListItem
    fun mapMusicList(payload: MusicJsonPagePayload): MusicListListItem
    fun mapFileListItem(payload: MusicJsonPagePayload): MusicFileListFileItem
    fun mapRecentListFileItem(payload: MusicJsonPagePayload): MusicRecentListFileItem
}
