/*
 * Streams the now-playing fid as a nullable String, unlike the Long fid in the file item.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicNowPlayingPlatformPort {
    fun observeNowPlayingFid(): Flow<String?>
}
