/*
 * Asks the player connection to play this dialog's list from the given position.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.MusicFiles

/**
 * 播放某首歌曲
 */
suspend fun AudioListDialog.playFromPosition(position: Int) {
	val audioList = MusicFiles.AudioList(
		filePreviewModel, position
	)
	connection.sendCommendToPlay(audioList)
}
