/*
 * Sends the dialog's file to the connection as a MusicFiles.AudioList play command.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.MusicFiles

private suspend fun AudioListDialog.playCurrentAudioListAgain() {
    connection.sendCommendToPlay(MusicFiles.AudioList(filePreviewModel))
}
