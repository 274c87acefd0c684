/*
 * Gathers the mipmap resource ids for the theater folder's add actions and its per-media-type
 * ignore actions into one TheaterFolderIcons value.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderIcons

/**
 * Builds a new instance on each call, with nothing cached.
 */
fun theaterFolderIcons(): TheaterFolderIcons {
    return TheaterFolderIcons(
        addToMusicListRes = R.mipmap.ic_add_to_music_list,
        addFileRes = R.mipmap.ic_add_file,
        mediaIgnoreRes = R.mipmap.ic_media_ignore,
        musicIgnoreRes = R.mipmap.ic_music_ignore,
        photoIgnoreRes = R.mipmap.ic_image_ignore,
        bookIgnoreRes = R.mipmap.ic_book_ignore,
    )
}
