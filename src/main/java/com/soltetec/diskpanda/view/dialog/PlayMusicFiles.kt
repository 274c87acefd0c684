/*
 * Sends the dialog's music files to the connection to start playback.
 */
package com.soltetec.diskpanda.view.dialog

private suspend fun MusicPlayDialogFragment.playMusicFiles() {
    connection.sendCommendToPlay(musicFiles)
}
