/*
 * Adapts player events for single-URL playback: close and video completion both call the latest
 * close lambda from Compose state, and the filename comes from the current title state. Video
 * start hides the top action row. Every other event is a no-op, and the file is always reported as
 * not HLS.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback

import androidx.compose.runtime.State
import com.bradetro.videoplayer.listener.VideoPlayerListener
import com.bradetro.videoplayer.view.VideoPlayerView

internal class SimpleUrlPlaybackVideoListener(
	private val view: VideoPlayerView,
	private val onCloseState: State<() -> Unit>,
	private val titleState: State<String>,
) : VideoPlayerListener {
	override fun close() {
		onCloseState.value()
	}

	override fun getFilename(): String = titleState.value

	override fun onVideoStart(duration: Int) {
		view.hideTopAction()
	}

	override fun onVideoComplete() {
		onCloseState.value()
	}

	override fun showSubtitle() = Unit

	override fun switchToAudio() = Unit

	override fun showQuality() = Unit

	override fun onSubtitleDelayChanged(delay: Long) = Unit

	override fun isHlsFile(): Boolean = false

	override fun autoNextVideo() = Unit

	override fun lastVideo() = Unit

	override fun loopPlayBack() = Unit

	override fun nextVideo() = Unit

	override fun onVideoBufferStart() = Unit

	override fun translateSubtitle() = Unit
}
