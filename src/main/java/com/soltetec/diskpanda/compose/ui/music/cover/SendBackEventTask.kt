/*
 * Sends UpdateMusicListCoverEvent.Back through the viewModel's channel. execute returns once send
 * does.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

class SendBackEventTask(
    private val viewModel: UpdateMusicListCoverViewModel
) {
    suspend fun execute() {
        viewModel.channel.send(UpdateMusicListCoverEvent.Back)
    }
}
