/*
 * Holds what an album detail view shows: album metadata, its artists, and the album's offline
 * music files wrapped in their own Result.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

@Immutable
data class MusicAlbumDetailData(
    val id: String,
    val cover: String,
    val title: String,
    val desc: String,
    val release: String,
    val songCount: Int,
    val top: Int,
    val custom: Boolean,
    val images: List<String>,
    val artistList: List<MusicArtistEntity>,
    val totalArtist: Int,
    val filesResult: Result<List<OfflineMusicFile>>,
)
