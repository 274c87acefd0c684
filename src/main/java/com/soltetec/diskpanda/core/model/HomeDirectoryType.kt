/*
 * Defines fifteen fixed constants, and reordering them changes each constant's ordinal and
 * compareTo order.
 */
package com.soltetec.diskpanda.core.model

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
