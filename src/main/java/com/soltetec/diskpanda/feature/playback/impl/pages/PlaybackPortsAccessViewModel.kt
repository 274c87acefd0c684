/*
 * Injected ViewModel whose only job is to hold and expose the injected PlaybackCompositionPorts.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages

import androidx.lifecycle.ViewModel

import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts
import javax.inject.Inject

class PlaybackPortsAccessViewModel @Inject constructor(
    val compositionPorts: PlaybackCompositionPorts,
) : ViewModel()
