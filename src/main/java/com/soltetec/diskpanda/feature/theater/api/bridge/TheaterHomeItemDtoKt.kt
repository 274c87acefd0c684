/*
 * Maps each sealed section subtype to a lazy-list content type and an item key. Because each
 * `when` is exhaustive without an else branch, adding a new subtype stops compilation until it is
 * handled in both functions.
 */
@file:JvmName("TheaterHomeItemDtoKt")

package com.soltetec.diskpanda.feature.theater.api.bridge

fun TheaterHomeItemDto.lazyContentType(): String = when (this) {
    is TheaterHomeTitleDto -> "title"
    is TheaterHomeOfflineDto -> "offline"
    is TheaterHomeRecentDto -> "recent"
    is TheaterHomeWatchAgainDto -> "watch_again"
    is TheaterHomeGenreDto -> "genre"
    is TheaterHomeFestivalDto -> "festival"
    is TheaterHomeMediaDto -> "media"
}

/**
 * Keys join a prefix with the type's name, plus serviceType or title. Two media sections with the
 * same type and title produce the same key.
 */
fun TheaterHomeItemDto.lazyListKey(): Any = when (this) {
    is TheaterHomeTitleDto -> "title_${type.name}_$serviceType"
    is TheaterHomeOfflineDto -> "offline_${type.name}"
    is TheaterHomeRecentDto -> "recent_${type.name}"
    is TheaterHomeWatchAgainDto -> "watch_again_${type.name}"
    is TheaterHomeGenreDto -> "genre_${type.name}"
    is TheaterHomeFestivalDto -> "festival_${type.name}_$serviceType"
    is TheaterHomeMediaDto -> "media_${type.name}_$title"
}
