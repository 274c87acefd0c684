/*
 * Lists the screens that an album shared element transition can start from.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albums

enum class MusicAlbumSharedElementFrom {
    ALBUM_LIST,
}
