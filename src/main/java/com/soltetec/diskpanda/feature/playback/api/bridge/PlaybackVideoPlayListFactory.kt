/*
 * Builds three playlist kinds, each taking the caller's coroutine scope: a normal list by fid, a
 * season-based list by imdbId, and an offline list by fid.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import kotlinx.coroutines.CoroutineScope

interface PlaybackVideoPlayListFactory {
    fun createNormal(coroutineScope: CoroutineScope, fid: String, parentShareFid: String, parentFromUid: String): VideoPlayList<*>
    fun createTvShows(coroutineScope: CoroutineScope, imdbId: String, season: Int, lang: String): VideoPlayList<*>
    fun createOffline(coroutineScope: CoroutineScope, fid: String): VideoPlayList<*>
}
