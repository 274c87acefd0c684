/*
 * Copies a user-picked subtitle file into the session's subtitle directory, then hands the copy to
 * the view model and the player on the main thread.
 */
package com.soltetec.diskpanda.feature.playback.impl

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocalSubtitleChooser(
    private val engine: VideoPlaybackEngine,
) {
    suspend fun onChooseLocalSubtitle(uri: Uri) {
        val runtimePort = engine.runtimePort
        val dir = runtimePort.webDownloadSubtitleDirectory(engine.fileSession.fid ?: "")
        val copied = runtimePort.copyContentUriToDirectory(uri, dir)
        // Player and view model updates happen on the main thread.
        withContext(Dispatchers.Main) {
            // When the copy returns null, nothing is updated and no toast appears.
            if (copied != null) {
                engine.viewModel.setWaitingUploadFile(copied)
                engine.player.setSubtitleFile(copied)
                engine.runtimePort.showShortToast("Subtitle selected")
            }
        }
    }
}
