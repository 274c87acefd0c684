/*
 * Turns a fid string into a HomeDirectoryType and lets HomeDirectoryDto answer type questions by
 * passing its fid to the String extensions of the same package. Fixed directories are recognized
 * by a negative integer fid. toHomeDirectory copies the DTO into the HomeDirectory model.
 */
@file:JvmName("HomeDirectoryExtKt")

package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.model.HomeDirectory

fun String.toHomeDirectoryType(): HomeDirectoryType {
    val fid = this
    // Matching is on exact text, so "-01" or " -1" fall to NORMAL. Several fids share one type:
    // for example, "-13" and "-15" both give THEATER_MEDIA.
    return when (fid) {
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
        "-12", "-13", "-15" -> HomeDirectoryType.THEATER_MEDIA
        "-14" -> HomeDirectoryType.THEATER_WATCH_AGAIN
        "-16", "-17" -> HomeDirectoryType.RECOMMEND
        else -> HomeDirectoryType.NORMAL
    }
}

fun HomeDirectoryDto.isFixedType(): Boolean {
    // Built-in directories use negative numeric fids
    val intType: Int? = this.fid.toIntOrNull()
    // toIntOrNull yields null for non-numeric fids or values beyond Int range, and those count as
    // not fixed; "0" is not fixed either, while "-99" is fixed even though toHomeDirectoryType
    // maps it to NORMAL.
    return intType != null && intType < 0
}

fun HomeDirectoryDto.isMediaType(): Boolean {
    return this.fid.isMediaType()
}

fun HomeDirectoryDto.isTheaterType(): Boolean {
    return this.fid.isTheaterType()
}

fun HomeDirectoryDto.getTheaterType(): String {
    return this.fid.getTheaterType()
}

fun HomeDirectoryDto.isRecommendType(): Boolean {
    return this.fid.isRecommendType()
}

fun HomeDirectoryDto.getRecommendType(): String {
    return this.fid.getRecommendType()
}

fun HomeDirectoryDto.toHomeDirectoryType(): HomeDirectoryType {
    return this.fid.toHomeDirectoryType()
}

/**
 * Copies all six fields one to one; no type or flag is derived here.
 */
fun HomeDirectoryDto.toHomeDirectory(): HomeDirectory {
    return HomeDirectory(
        id = this.id,
        uid = this.uid,
        fid = this.fid,
        fileName = this.fileName,
        addTime = this.addTime,
        enable = this.enable,
    )
}
