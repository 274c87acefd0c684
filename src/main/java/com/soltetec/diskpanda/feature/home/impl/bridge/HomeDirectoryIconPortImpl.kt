/*
 * Maps each HomeDirectoryType to a mipmap resource id, so each home directory can show an icon
 * that matches its type.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryIconPort
import javax.inject.Inject

class HomeDirectoryIconPortImpl @Inject constructor() : HomeDirectoryIconPort {
    /**
     * The when has no else branch and is used as an expression. It must therefore name every
     * HomeDirectoryType, so a new type will not compile until it gets an icon here.
     */
    override fun iconId(type: HomeDirectoryType): Int = when (type) {
        HomeDirectoryType.NORMAL -> R.mipmap.ic_file_directory_big
        HomeDirectoryType.PHOTO -> R.mipmap.ic_home_photo_type
        HomeDirectoryType.VIDEOS -> R.mipmap.ic_home_video_type
        HomeDirectoryType.MOVIES -> R.mipmap.ic_home_movie_type
        HomeDirectoryType.TV_SHOWS -> R.mipmap.ic_home_tvshow_type
        HomeDirectoryType.RECENT -> R.mipmap.ic_home_recent_type
        HomeDirectoryType.MUSIC -> R.mipmap.ic_home_music_type
        HomeDirectoryType.STARRED -> R.mipmap.ic_home_starred_type
        HomeDirectoryType.OFFLINE -> R.mipmap.ic_home_offline_type
        HomeDirectoryType.BOOK -> R.mipmap.ic_home_book_type
        HomeDirectoryType.SHARE -> R.mipmap.ic_home_share_type
        // These four types have no icon of their own and share the video icon with VIDEOS.
        HomeDirectoryType.THEATER_MEDIA,
        HomeDirectoryType.THEATER_RECENT,
        HomeDirectoryType.THEATER_WATCH_AGAIN,
        HomeDirectoryType.RECOMMEND -> R.mipmap.ic_home_video_type
    }
}
