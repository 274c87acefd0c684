/*
 * Maps each home tab list item to a string key naming its layout, so items that draw the same way
 * share a key while empty groups and some directory types get their own.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.model.HomeDirectoryType

fun HomeTabListItemDto.lazyContentType(): String =
    when (this) {
        is HomeTabListItemDto.Title -> "title_${type.name}"
        is HomeTabListItemDto.Files ->
            when {
                // The empty check comes first, so an empty photo or book group yields files_empty,
                // not files_photo or files_book.
                empty -> "files_empty"
                type == HomeDirectoryType.PHOTO -> "files_photo"
                type == HomeDirectoryType.BOOK -> "files_book"
                else -> "files_row"
            }
        is HomeTabListItemDto.Media -> if (empty) "media_empty" else "media_row"
        is HomeTabListItemDto.Theater ->
            when (type) {
                HomeDirectoryType.THEATER_RECENT -> "theater_recent"
                HomeDirectoryType.THEATER_WATCH_AGAIN -> "theater_watch_again"
                else -> "theater_row"
            }

        is HomeTabListItemDto.MusicDiscovery -> "music_discovery"
        is HomeTabListItemDto.Recommend -> "recommend_row"
        is HomeTabListItemDto.Share -> if (empty) "share_empty" else "share_row"
        is HomeTabListItemDto.Recent -> if (empty) "recent_empty" else "recent_row"
    }
