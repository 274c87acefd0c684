/*
 * Room loads a MusicListEntity and the MusicImageEntity rows linked through MusicListImageCrossRef
 * by listId and imageId, and exposes only their URLs.
 */
package com.soltetec.diskpanda.db.entity.music.list

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity

data class MusicListWithImages(
    @Embedded val list: MusicListEntity,
    /**
     * Kept private; callers get the image URLs through [images].
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MusicListImageCrossRef::class,
            parentColumn = "listId",
            entityColumn = "imageId"
        )
    ) private val _images: List<MusicImageEntity>
) {
    /**
     * The list is rebuilt on every read, and it is empty when no images are linked.
     */
    val images get() = _images.map { it.url }
}
