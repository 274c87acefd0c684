package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderIcons

/**
 * Maps the theater folder icon slots to app mipmap resources, so the api module needs no resource
 * references.
 */
fun theaterFolderIcons(): TheaterFolderIcons {
    return TheaterFolderIcons(
        ic_add_to_music_list = R.mipmap.ic_add_to_music_list,
        ic_add_file = R.mipmap.ic_add_file,
        ic_media_ignore = R.mipmap.ic_media_ignore,
        ic_music_ignore = R.mipmap.ic_music_ignore,
        ic_image_ignore = R.mipmap.ic_image_ignore,
        ic_book_ignore = R.mipmap.ic_book_ignore,
    )
}
