/*
 * Gives the HomeDirectory model the same fid-based type questions as the DTO and defines the
 * String fid tests they share. The media, theater and recommend checks each match a fixed set of
 * fids. The get functions turn a fid into a key string and return an empty string for any fid
 * outside their set. isServerType groups six content types.
 */
@file:JvmName("HomeDirectoryModelExtKt")

package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.model.HomeDirectory

fun HomeDirectory.isMediaType(): Boolean {
    return this.fid.isMediaType()
}

fun HomeDirectory.isTheaterType(): Boolean {
    return this.fid.isTheaterType()
}

fun HomeDirectory.getTheaterType(): String {
    return this.fid.getTheaterType()
}

fun HomeDirectory.isRecommendType(): Boolean {
    return this.fid.isRecommendType()
}

fun HomeDirectory.getRecommendType(): String {
    return this.fid.getRecommendType()
}

fun HomeDirectory.toHomeDirectoryType(): HomeDirectoryType {
    return this.fid.toHomeDirectoryType()
}

/**
 * True only for PHOTO, VIDEOS, MOVIES, MUSIC, TV_SHOWS and BOOK; RECENT, STARRED, SHARE, OFFLINE,
 * the theater and recommend types and NORMAL give false.
 */
fun HomeDirectoryType.isServerType(): Boolean {
    return when (this) {
        HomeDirectoryType.PHOTO,
        HomeDirectoryType.VIDEOS,
        HomeDirectoryType.MOVIES,
        HomeDirectoryType.MUSIC,
        HomeDirectoryType.TV_SHOWS,
        HomeDirectoryType.BOOK,
        -> true

        else -> false
    }
}

/**
 * Only "-8" (MOVIES) and "-9" (TV_SHOWS) count as media; "-2" (VIDEOS) does not.
 */
fun String.isMediaType(): Boolean {
    val fid = this
    return fid in arrayOf("-8", "-9")
}

/**
 * Covers "-11" to "-15", the fids that toHomeDirectoryType maps to THEATER_RECENT, THEATER_MEDIA
 * and THEATER_WATCH_AGAIN.
 */
fun String.isTheaterType(): Boolean {
    val fid = this
    return fid in arrayOf("-11", "-12", "-13", "-14", "-15")
}

/**
 * Gives a key for each theater fid, for example "-13" gives "new_added"; any other fid gives an
 * empty string.
 */
fun String.getTheaterType(): String {
    val fid = this
    return when (fid) {
        "-11" -> "recent"
        "-12" -> "unwatched"
        "-13" -> "new_added"
        "-14" -> "watch_again"
        "-15" -> "featured"
        else -> ""
    }
}

fun String.isRecommendType(): Boolean {
    val fid = this
    return fid in arrayOf("-16", "-17")
}

/**
 * "-16" and "-17" both map to RECOMMEND in toHomeDirectoryType, and only this key tells them
 * apart.
 */
fun String.getRecommendType(): String {
    val fid = this
    return when (fid) {
        "-16" -> "top_movies_week"
        "-17" -> "top_tvshows_week"
        else -> ""
    }
}
