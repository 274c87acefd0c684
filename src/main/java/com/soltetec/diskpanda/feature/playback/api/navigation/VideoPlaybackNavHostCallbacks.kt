/*
 * Bundles two no-argument callbacks, each defaulting to an empty lambda that does nothing.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

data class VideoPlaybackNavHostCallbacks(
  val onSessionStart: () -> Unit = {},
  val onSessionEnd: () -> Unit = {},
)
