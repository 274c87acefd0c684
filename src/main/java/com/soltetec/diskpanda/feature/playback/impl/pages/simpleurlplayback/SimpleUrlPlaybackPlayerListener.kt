/*
 * Bridges the player's exit callback to the latest close lambda held in Compose state, and ignores
 * expand requests.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback

import androidx.compose.runtime.State
import com.bradetro.videoplayer.player.SimplePlayerController

internal class SimpleUrlPlaybackPlayerListener(
	private val onCloseState: State<() -> Unit>,
) : SimplePlayerController.SimplePlayerListener {
	override fun onExit() {
		onCloseState.value()
	}

	override fun onExpand() = Unit
}
