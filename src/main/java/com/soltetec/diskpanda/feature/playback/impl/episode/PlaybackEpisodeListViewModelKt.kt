@file:JvmName("PlaybackEpisodeListViewModelKt")

package com.soltetec.diskpanda.feature.playback.impl.episode

/** Max time to wait for the online episode detail before treating it as unavailable. */
internal const val ONLINE_EPISODE_DETAIL_TIMEOUT_MS = 2_000L

/** The online episode catalog is only tried for non-local files. */
fun shouldTryOnlineEpisodeCatalog(localFile: Boolean): Boolean = !localFile
