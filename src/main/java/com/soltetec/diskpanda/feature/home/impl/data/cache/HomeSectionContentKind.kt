/*
 * String names for the kinds of content a home section can hold, with supported gathering them
 * into one set.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

object HomeSectionContentKind {
    const val NORMAL = "NORMAL"

    const val RECENT = "RECENT"

    const val STARRED = "STARRED"

    const val OFFLINE = "OFFLINE"

    const val SHARE = "SHARE"

    const val MEDIA = "MEDIA"

    const val THEATER = "THEATER"

    const val RECOMMEND = "RECOMMEND"

    const val MUSIC = "MUSIC"

    /**
     * Holds all nine constants, and every value that HomeDirectory.contentKind() returns is in it.
     */
    val supported: Set<String> = setOf(
        NORMAL, RECENT, STARRED, OFFLINE, SHARE, MEDIA, THEATER, RECOMMEND, MUSIC
    )
}
