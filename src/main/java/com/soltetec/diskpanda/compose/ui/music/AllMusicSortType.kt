/*
 * Defines the fixed set of sort orders for music tracks as parcelable singletons. Each order
 * carries a field string and a display label. A companion lookup turns a short name back into an
 * order.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AllMusicSortType(val apiField: String,
                              val displayName: String
) : Parcelable {

    /**
     * getTypeByName matches against these strings, so both when-lists must change together; here
     * each typeName equals its displayName.
     */
    val typeName: String get() = when(this) {
        ByFolder -> "Folder"
        ByAlbum -> "Album"
        ByArtist -> "Artist"
        ByDateAdded -> "Added"
        ByName -> "Name"
    }

    @Parcelize
    data object ByDateAdded : AllMusicSortType("added", "Added")

    @Parcelize
    data object ByName : AllMusicSortType("name", "Name")

    @Parcelize
    data object ByArtist : AllMusicSortType("artist", "Artist")

    @Parcelize
    data object ByAlbum : AllMusicSortType("album", "Album")

    @Parcelize
    data object ByFolder : AllMusicSortType("folder", "Folder")

    companion object {
        @Suppress("NOTHING_TO_INLINE")
        inline fun getTypeByName(name: String) = when(name) {
            ByFolder.typeName -> ByFolder
            ByAlbum.typeName -> ByAlbum
            ByArtist.typeName -> ByArtist
            ByDateAdded.typeName -> ByDateAdded
            ByName.typeName -> ByName
            else -> DEFAULT
        }

        val DEFAULT = ByDateAdded
    }
}
