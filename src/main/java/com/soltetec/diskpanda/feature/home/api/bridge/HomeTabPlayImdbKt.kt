/*
 * Builds the play-page IMDB parameters from an IMDB item, choosing the parent id and season by the
 * item's type.
 */
@file:JvmName("HomeTabPlayImdbKt")

package com.soltetec.diskpanda.feature.home.api.bridge

/**
 * 把 IMDB 条目映射到播放页 IMDB 参数；去空白后为空的 id 视为 null。
 */
internal fun HomeTabImdbItemDto.toPlayImdb(): HomeTabPlayImdb {
    val sId = imdbId.trim().takeIf { it.isNotEmpty() }
    val pId = parentImdbId?.trim()?.takeIf { it.isNotEmpty() }
    // Type 1 always gets no parent id and season 0, whatever the item carries.
    if (type == 1) return HomeTabPlayImdb(parentImdbId = null, imdbId = sId, season = 0)
    // For other types, a parent id that is blank after trimming falls back to the trimmed item id,
    // e.g. parent " " with imdbId "x" gives parent "x".
    return HomeTabPlayImdb(parentImdbId = pId ?: sId, imdbId = sId, season = season)
}
