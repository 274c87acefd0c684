/*
 * Hands composables the playback ports held by a Hilt view model.
 */
package com.soltetec.diskpanda.feature.playback.impl.di

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts
import com.soltetec.diskpanda.feature.playback.impl.pages.PlaybackPortsAccessViewModel

@Composable
fun rememberPlaybackCompositionPorts(): PlaybackCompositionPorts {
    // This needs a Hilt host, and repeated calls under one owner share the view model.
    return hiltViewModel<PlaybackPortsAccessViewModel>().compositionPorts
}
