/*
 * Closed set of five sort orders, each with an apiField and a displayName; getTypeName and
 * getTypeByName convert between an order and its name string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

sealed class AllMusicSortType(
    val apiField: String,
    val displayName: String,
) {
    data object ByName : AllMusicSortType("name", "Name")

    data object ByDateAdded : AllMusicSortType("added", "Added")

    data object ByAlbum : AllMusicSortType("album", "Album")

    data object ByArtist : AllMusicSortType("artist", "Artist")

    data object ByFolder : AllMusicSortType("folder", "Folder")

    /**
     * The when covers every subclass, so it needs no else branch, and each string it returns
     * equals that object's displayName.
     */
    fun getTypeName(): String =
        when (this) {
            ByName -> "Name"
            ByDateAdded -> "Added"
            ByAlbum -> "Album"
            ByArtist -> "Artist"
            ByFolder -> "Folder"
        }

    companion object {
        val DEFAULT: AllMusicSortType = ByDateAdded

        /**
         * Reverses getTypeName; any other string, including a different casing such as "name",
         * falls back to DEFAULT, which is ByDateAdded.
         */
        fun getTypeByName(name: String): AllMusicSortType =
            when (name) {
                "Name" -> ByName
                "Added" -> ByDateAdded
                "Album" -> ByAlbum
                "Artist" -> ByArtist
                "Folder" -> ByFolder
                else -> DEFAULT
            }
    }
}
