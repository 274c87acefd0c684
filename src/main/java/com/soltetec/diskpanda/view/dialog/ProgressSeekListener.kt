/*
 * Links the dialog's seek bar to playback; bar progress is in seconds, dialog progress in
 * milliseconds.
 */
package com.soltetec.diskpanda.view.dialog

import android.widget.SeekBar
import android.widget.TextView
import com.soltetec.diskpanda.utils.TimeUtils

class ProgressSeekListener(
	private val dialog: AudioListDialog,
	private val tvProgress: TextView
) : SeekBar.OnSeekBarChangeListener {
	override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
		if (fromUser) {
			// Only user drags change the stored progress, e.g. bar value 90 becomes 90000 ms for
			// the time text.
			dialog.currPlayProgress = progress * 1000L
			tvProgress.text = TimeUtils.stringForTime(dialog.currPlayProgress)
		}
	}

	override fun onStartTrackingTouch(seekBar: SeekBar?) {
		dialog.startDragProgress = true
	}

	/**
	 * The player seeks once, on release, after the drag flag is cleared.
	 */
	override fun onStopTrackingTouch(seekBar: SeekBar) {
		dialog.startDragProgress = false

		dialog.connection.player?.seekTo(seekBar.progress * 1000L)
	}
}
