/*
 * Opens video playback by passing a VideoPlaybackNavKey carrying the given session id to
 * Navigator.navigate.
 */
@file:JvmName("VideoPlaybackNavKeyKt")

package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateVideoPlayback(sessionId: String) {
    navigate(VideoPlaybackNavKey(sessionId))
}
