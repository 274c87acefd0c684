/*
 * Translates a HomeDirectory's string fid into a home entry category, an icon and a query keyword.
 * String.toHomeDirectoryType is the main table: fids "-1" to "-17" name fixed entries, and any
 * other fid becomes NORMAL. The predicates and keyword helpers match the fid strings directly
 * rather than going through the enum, so changing a fid means editing each table.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.compose.model.HomeDirectoryType

fun HomeDirectory.toHomeDirectoryType(): HomeDirectoryType {
    // For example, fid "-12" gives THEATER_MEDIA and "42" gives NORMAL.
    return fid.toHomeDirectoryType()
}

// Fixed (built-in) home entries use negative fids
fun HomeDirectory.isFixedType(): Boolean {
    // A non-numeric fid makes toInt throw NumberFormatException.
    return fid.toInt() < 0
}

/**
 * The when covers every enum value, so a new HomeDirectoryType won't compile until it is given an
 * icon here.
 */
fun HomeDirectoryType.getIconId(): Int =
    when (this) {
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
        HomeDirectoryType.THEATER_MEDIA -> R.mipmap.ic_home_video_type
        HomeDirectoryType.THEATER_RECENT -> R.mipmap.ic_home_video_type
        HomeDirectoryType.THEATER_WATCH_AGAIN -> R.mipmap.ic_home_video_type
        HomeDirectoryType.RECOMMEND -> R.mipmap.ic_home_video_type
    }

fun HomeDirectory.isMediaType(): Boolean {
    // This is an exact string match, true only for the MOVIES and TV_SHOWS fids.
    return when(this.fid) {
        "-8", "-9" -> true
        else -> false
    }
}

fun HomeDirectory.isRecommendType(): Boolean {
    return when(this.fid) {
        "-16", "-17" -> true
        else -> false
    }
}

fun HomeDirectoryType.isServerType() : Boolean =
    when (this) {
        HomeDirectoryType.PHOTO, HomeDirectoryType.VIDEOS,
        HomeDirectoryType.MOVIES, HomeDirectoryType.TV_SHOWS,
        HomeDirectoryType.MUSIC, HomeDirectoryType.BOOK -> true
        else -> false
    }

/**
 * These five fids are spread over three enum values, so test this rather than a single type.
 */
fun HomeDirectory.isTheaterType() : Boolean =
    when(this.fid) {
        "-11", "-12", "-13", "-14", "-15" -> true
        else -> false
    }

/**
 * Any other fid gives an empty string; "-13" gives "new_added" even though its type is
 * THEATER_MEDIA.
 */
fun HomeDirectory.getTheaterType(): String =
    when (this.fid) {
        "-11" -> "recent"
        "-12" -> "unwatched"
        "-13" -> "new_added"
        "-14" -> "watch_again"
        "-15" -> "featured"
        else -> ""
    }

/**
 * Returns the weekly top list keyword for the two RECOMMEND fids, and an empty string otherwise.
 */
fun HomeDirectory.getRecommendType(): String =
    when (this.fid) {
        "-16" -> "top_movies_week"
        "-17" -> "top_tvshows_week"
        else -> ""
    }

/**
 * Several fids share a type, so the exact theater or recommend list comes from the keyword
 * helpers.
 */
fun String.toHomeDirectoryType(): HomeDirectoryType =
    when (this) {
        "-1" -> HomeDirectoryType.PHOTO
        "-2" -> HomeDirectoryType.VIDEOS
        "-3" -> HomeDirectoryType.MUSIC
        "-4" -> HomeDirectoryType.BOOK
        "-5" -> HomeDirectoryType.RECENT
        "-6" -> HomeDirectoryType.STARRED
        "-7" -> HomeDirectoryType.SHARE
        "-8" -> HomeDirectoryType.MOVIES
        "-9" -> HomeDirectoryType.TV_SHOWS
        "-10" -> HomeDirectoryType.OFFLINE
        "-11" -> HomeDirectoryType.THEATER_RECENT
        "-12" -> HomeDirectoryType.THEATER_MEDIA
        "-13" -> HomeDirectoryType.THEATER_MEDIA
        "-14" -> HomeDirectoryType.THEATER_WATCH_AGAIN
        "-15" -> HomeDirectoryType.THEATER_MEDIA
        "-16" -> HomeDirectoryType.RECOMMEND
        "-17" -> HomeDirectoryType.RECOMMEND
        else -> HomeDirectoryType.NORMAL
    }
