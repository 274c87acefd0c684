package com.soltetec.diskpanda.compose.model

/**
 * Lists the kinds of home section that HomeItem and HomeMediaItem carry as their type.
 */
enum class HomeDirectoryType {
    NORMAL,
    PHOTO,
    VIDEOS,
    MOVIES,
    MUSIC,
    TV_SHOWS,
    RECENT,
    STARRED,
    OFFLINE,
    SHARE,
    BOOK,
    THEATER_MEDIA,
    THEATER_RECENT,
    THEATER_WATCH_AGAIN,
    RECOMMEND
}
