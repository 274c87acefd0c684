/*
 * Asks the connection to play the dialog's file as an audio list.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.MusicFiles

private suspend fun AudioListDialog.playCurrentAudioList() {
    connection.sendCommendToPlay(MusicFiles.AudioList(filePreviewModel))
}
