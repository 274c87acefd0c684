/*
 * Fixes the JVM class name of this top-level helper.
 */
@file:JvmName("TheaterRecentMediaItemKt")

package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * Returns the first non-blank value of imdbId, poster, lastPlayFid or shareFid, else parentImdbId
 * "p1" with season 2 and episode 3 gives "p1_S2E3", else null.
 */
fun TheaterRecentMediaItem.lazyListKey(): String? =
    imdbId.takeIf { it.isNotBlank() }
        ?: poster.takeIf { it.isNotBlank() }
        ?: lastPlayFid.takeIf { it.isNotBlank() }
        ?: shareFid.takeIf { it.isNotBlank() }
        ?: parentImdbId.takeIf { it.isNotBlank() }?.let { "${it}_S${season}E${episode}" }
