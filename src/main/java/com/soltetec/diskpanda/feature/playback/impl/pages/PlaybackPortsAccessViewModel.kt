package com.soltetec.diskpanda.feature.playback.impl.pages

import androidx.lifecycle.ViewModel

import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts

/**
 * Holds the ports in a ViewModel so they outlive configuration changes.
 */
class PlaybackPortsAccessViewModel(
    val compositionPorts: PlaybackCompositionPorts,
) : ViewModel()
