/*
 * Room relation result pairing an album with the images reached through the album-image join
 * table, exposing them only as URL strings.
 */
package com.soltetec.diskpanda.core.database.model.music.album

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity

data class MusicAlbumWithImages(

    @Embedded
    val album: MusicAlbumEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            MusicAlbumImageCrossRef::class,
            parentColumn = "albumId",
            entityColumn = "imageId",
        ),
    )
    private val _images: List<MusicImageEntity>

) {
    /**
     * Recomputed on every read by mapping each loaded image to its url.
     */
    val images: List<String>
        get() = _images.map { it.url }
}
