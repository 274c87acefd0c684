/*
 * Six serializable constants; kotlinx.serialization encodes enums by name, so renaming one changes
 * its serialized form.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class PhotoFilePickKind {
    CREATE_ALBUM_COVER,
    CREATE_ALBUM_ADD_PICTURES,
    MOVIE_LIST_COVER,
    MUSIC_EDIT_COVER,
    MUSIC_LIST_COVER,
    UPDATE_MUSIC_LIST_COVER,
}
