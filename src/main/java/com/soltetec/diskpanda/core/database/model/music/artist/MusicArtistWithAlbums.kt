/*
 * Pairs an artist row with every album whose albumArtistId equals the artist's id, each album
 * loaded with its images as MusicAlbumWithImages.
 */
package com.soltetec.diskpanda.core.database.model.music.artist

import androidx.room.Embedded
import androidx.room.Relation
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages

data class MusicArtistWithAlbums(
    @Embedded val musicArtist: MusicArtistEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "albumArtistId"
    )
    val albumList: List<MusicAlbumWithImages>
)
