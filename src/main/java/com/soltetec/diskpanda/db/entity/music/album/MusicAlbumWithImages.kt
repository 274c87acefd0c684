/*
 * Pairs an album with the URLs of its linked images, which Room reads through the
 * album_image_cross_ref join table.
 */
package com.soltetec.diskpanda.db.entity.music.album

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity

data class MusicAlbumWithImages(
    @Embedded
    val album: MusicAlbumEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MusicAlbumImageCrossRef::class,
            parentColumn = "albumId",
            entityColumn = "imageId"
        )
    )
    private val _images: List<MusicImageEntity>,
) {
    /**
     * Recomputed on every read by mapping each linked image to its url, and empty when the album
     * has no image links.
     */
    val images: List<String>
        get() = _images.map { it.url }
}
