/*
 * Wraps the dialog's file in an AudioList and sends it to play.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.MusicFiles

private suspend fun AudioListDialog.playCurrentAudioListOnce() {
    connection.sendCommendToPlay(MusicFiles.AudioList(filePreviewModel))
}
