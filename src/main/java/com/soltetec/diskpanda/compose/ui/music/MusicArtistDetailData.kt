/*
 * Gathers what an artist detail view shows: identity, counts, offline music files and albums with
 * their images.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages

/**
 * Unlike MusicArtist, name and poster are non-null here, and files is nested as a list of lists.
 */
data class MusicArtistDetailData(
    val id: String,
    val poster: String,
    val name: String,
    val top: Int,
    val musicCount: Int,
    val albumCount: Int,
    val files: List<List<OfflineMusicFile>>,
    val albumList: List<MusicAlbumWithImages>
)
