/*
 * Asks the player connection to play this dialog's list, resuming at the stored index and
 * progress.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.MusicFiles

/**
 * 播放当前正在播放的
 */
suspend fun AudioListDialog.playCurrent() {
	val audioList = MusicFiles.AudioList(
		filePreviewModel, currPlayIndex, currPlayProgress
	)
	connection.sendCommendToPlay(audioList)
}
