/*
 * Loads a list together with the images linked through list_image_cross_ref and exposes only their
 * URLs.
 */
package com.soltetec.diskpanda.core.database.model.music.list

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity

data class MusicListWithImages(
    @Embedded val list: MusicListEntity,
    @Relation(
        entity = MusicImageEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MusicListImageCrossRef::class,
            parentColumn = "listId",
            entityColumn = "imageId"
        )
    )
    private val _images: List<MusicImageEntity>
) {
    /**
     * Recomputed on every read by mapping each image entity to its url; the entities themselves
     * stay private.
     */
    val images: List<String>
        get() = _images.map { it.url }
}
